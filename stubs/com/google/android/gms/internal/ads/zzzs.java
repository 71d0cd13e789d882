package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal seek table (ad service, not served): its sorted positions. */
public class zzzs {
    public final long[] zza;

    public zzzs(long[] zza) {
        this.zza = zza;
    }
}
