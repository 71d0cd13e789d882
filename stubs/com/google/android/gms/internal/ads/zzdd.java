package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal checks (ad service, not served): the state check does that real work. */
public final class zzdd {
    private zzdd() {
    }

    public static void zzf(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
