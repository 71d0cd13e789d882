package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal seekable source type (ad service, not served). */
public interface zzzt {
}
