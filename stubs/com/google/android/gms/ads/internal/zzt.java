package com.google.android.gms.ads.internal;

/** Stand-in for the ads SDK's internal service registry (ad service, not served): holds nothing. */
public final class zzt {
    private zzt() {
    }

    public static void zzi() {
    }
}
