package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the ads SDK's internal ad overlay description (ad service, not served). */
public class AdOverlayInfoParcel {
}
