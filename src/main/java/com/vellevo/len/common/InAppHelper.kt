package com.vellevo.len.common

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails

object InAppHelper {
    /** The in-app products on offer, shared by every upgrade screen. */
    val liveProductDetails = MutableLiveData<List<ProductDetails>>(emptyList())
}
