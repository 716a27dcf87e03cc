/*
 * Carries the JSON body that requests sign-up steps for a country, an optional state and a
 * registration.
 */
package com.evdavio.signup.data.api.models.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null stateIsoCode is dropped from the JSON rather than sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SignUpStepsApiRequestBody(
    @JsonProperty("countryIsoCode") val countryIsoCode: String,
    @JsonProperty("stateIsoCode") val stateIsoCode: String?,
    @JsonProperty("registrationId") val registrationId: String,
)
