package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's internal overlay owner (ad service, not served): holds its context. */
public class zzbya {
    public Context c;
}
