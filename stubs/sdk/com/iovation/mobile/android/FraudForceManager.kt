// Stand-in for the iovation FraudForce device-fingerprint SDK (not served here): gives a plain device blackbox string.
package com.iovation.mobile.android

import android.content.Context
import android.os.Build
import android.util.Base64

object FraudForceManager {
    private var configuration: FraudForceConfiguration? = null
    private var blackbox: String? = null

    @JvmStatic
    fun initialize(configuration: FraudForceConfiguration, context: Context) {
        this.configuration = configuration
        refresh(context)
    }

    @JvmStatic
    fun refresh(context: Context) {
        if (configuration == null) return
        val text = "${context.packageName};${Build.MANUFACTURER};${Build.MODEL};${System.currentTimeMillis()}"
        blackbox = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
    }

    /** Null until initialize has run. */
    @JvmStatic
    fun getBlackbox(context: Context): String? = blackbox
}
