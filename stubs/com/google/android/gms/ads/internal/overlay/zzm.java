package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Stand-in for the ads SDK's internal ad overlay launcher (ad service, not served): shows nothing. */
public final class zzm {
    private zzm() {
    }

    public static void zza(Context context, AdOverlayInfoParcel info, boolean allowed) {
    }
}
