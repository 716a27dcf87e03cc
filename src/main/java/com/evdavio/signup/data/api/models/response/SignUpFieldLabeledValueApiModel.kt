/*
 * Pairs a value with its display label, and both default to empty strings.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SignUpFieldLabeledValueApiModel(
    @JsonProperty("value") val value: String = "",
    @JsonProperty("label") val label: String = "",
)
