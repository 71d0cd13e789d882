package com.vellevo.len.common

import android.content.Context

object LenConfig {
    /** Whether this build has the feature that the bool resource names, such as R.bool.appfeat_ny_edition. */
    fun hasFeature(context: Context, featureId: Int): Boolean = context.resources.getBoolean(featureId)
}
