/*
 * Jackson-mapped description of one sign-up step: optional title and subtitle text, plus the rows
 * it shows.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SignUpStepApiModel(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("subtitle") val subtitle: String? = null,
    @JsonProperty("rows") val rows: List<SignUpRowApiModel> = emptyList()
)
