package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal listener that DispatchTask kind 0 calls (ad service, not served). */
public interface zzauu {
    void zza();
}
