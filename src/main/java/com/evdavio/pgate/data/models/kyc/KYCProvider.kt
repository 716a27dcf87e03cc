/*
 * Describes a KYC provider by name and integration type, with URLs keyed by platform.
 */
package com.evdavio.pgate.data.models.kyc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KYCProvider(var name: String = "",
                       var integrationType: String = "",
                       val urls: Map<String, String> = mapOf()): Parcelable {

    val url: String
        get() {
            // A missing ANDROID entry yields an empty string instead of null.
            return urls[KYCProvider.ANDROID] ?: ""
        }

    companion object {
        const val ANDROID = "ANDROID"
    }
}
