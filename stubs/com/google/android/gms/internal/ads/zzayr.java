package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal listener that DispatchTask kind 1 calls (ad service, not served). */
public interface zzayr {
    void zzi();
}
