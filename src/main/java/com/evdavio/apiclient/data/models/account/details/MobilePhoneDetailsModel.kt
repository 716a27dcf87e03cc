/*
 * Holds a mobile phone number with its verification and SMS two-factor flags, built from JSON by
 * Jackson, which skips any fields it does not know.
 */
package com.evdavio.apiclient.data.models.account.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MobilePhoneDetailsModel
constructor(

    @param:JsonProperty("value")
    val value: String? = "",

    @param:JsonProperty("isVerified")
    val isVerified: Boolean = false,

    @param:JsonProperty("isSms2faActive")
    val isSms2faActive: Boolean = false,

    @param:JsonProperty("verificationInProgress")
    val verificationInProgress: Boolean = false
) {

    // The text shows the number and two flags, and leaves out verificationInProgress.
    override fun toString(): String {
        return "MobilePhoneDetailsModel{value:$value isVerified:$isVerified isSms2faActive:$isSms2faActive}"
    }
}
