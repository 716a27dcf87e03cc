package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Open so CheckPhoneNumberResultModel can reuse these fields and the availability rule.
 */
open class VerifyPhoneNumberResultModel : VerifyRemoteInterface {

    @JsonProperty("dialingCode")
    val dialingCode = ""

    @JsonProperty("nationalNumber")
    val nationalNumber = ""

    @JsonProperty("countryCode")
    val countryCode = ""

    /**
     * Only nationalNumber decides availability; dialingCode and countryCode are ignored.
     */
    override fun isAvailable(): Boolean {
        // Jackson may leave the field null despite the non-null type
        return !(nationalNumber as String?).isNullOrEmpty()
    }
}
