package com.android.billingclient.api;

/** Stand-in for the billing library's ProductDetails (billing service, not served): no member is called. */
public class ProductDetails {
}
