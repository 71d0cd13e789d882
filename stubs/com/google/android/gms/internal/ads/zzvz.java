package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's internal extractor output type (ad service, not served). */
public interface zzvz {
}
