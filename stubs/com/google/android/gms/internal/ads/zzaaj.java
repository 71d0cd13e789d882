package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal seek map type (ad service, not served). */
public interface zzaaj {
}
