package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal extractor input type (ad service, not served). */
public interface zzzh {
}
