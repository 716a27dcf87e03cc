/*
 * Carries the JSON body that sends one field value for validation against a registration.
 */
package com.evdavio.signup.data.api.models.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When value is null, the "value" key is left out entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ValidateFieldRequest(
    @JsonProperty("registrationId") val registrationId: String,
    @JsonProperty("value") val value: String?,
)
