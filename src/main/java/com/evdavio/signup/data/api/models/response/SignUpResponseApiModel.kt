/*
 * This is the top-level sign-up response. The standard defaults to an empty instance rather than
 * null, and standardChanged is nullable with a false default.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SignUpResponseApiModel(
    @JsonProperty("registrationId") val registrationId: String? = null,
    @JsonProperty("countryIsoCode") val countryIsoCode: String? = null,
    @JsonProperty("standard") val standard: SignUpStandardApiModel = SignUpStandardApiModel(),
    @JsonProperty("standardChanged") val standardChanged: Boolean? = false,
)
