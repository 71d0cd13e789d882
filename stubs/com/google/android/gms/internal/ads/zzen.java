package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal array utilities (ad service, not served): the floor search does that real work. */
public final class zzen {
    private zzen() {
    }

    /**
     * Index of the last element of the sorted array below value (or equal to it when inclusive),
     * -1 when there is none, or 0 then when stayInBounds.
     */
    public static int zzd(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, high) : high;
    }
}
