/*
 * Jackson-mapped validation rule for sign-up input: a type, an optional error message, a value of
 * any JSON shape and an optional url.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because value is Any?, its runtime type follows whatever JSON is given.
 */
data class SignUpValidationApiModel(
    @JsonProperty("type") val type: String = "",
    @JsonProperty("errorMessage") val errorMessage: String? = null,
    @JsonProperty("value") val value: Any? = null,
    @JsonProperty("url") val url: String? = null
)
