package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal seek map over a seekable source from a start offset (ad service, not served). */
public class zzzr implements zzaaj {
    public final zzzt source;
    public final long startOffset;

    public zzzr(zzzt source, long startOffset) {
        this.source = source;
        this.startOffset = startOffset;
    }
}
