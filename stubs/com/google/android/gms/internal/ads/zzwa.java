package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal seeker type (ad service, not served). */
public interface zzwa {
    zzvz zzc();

    long zzd(zzzh input);

    zzwa zzd();

    zzaaj zze();

    void zzg(long position);
}
