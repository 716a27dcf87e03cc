/*
 * Groups one row of form fields, and an absent list defaults to empty.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SignUpRowApiModel(
    @JsonProperty("fields") val fields: List<SignUpFieldApiModel> = emptyList(),
)
