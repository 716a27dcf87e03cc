/*
 * Wraps the list of form steps, which defaults to an empty list.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SignUpStandardApiModel(
    @JsonProperty("steps") val steps: List<SignUpStepApiModel> = emptyList(),
)
