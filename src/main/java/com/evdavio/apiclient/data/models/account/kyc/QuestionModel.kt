/*
 * Maps the JSON "question" field to text, which has a default, and ignores unknown fields.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionModel (
    @JsonProperty("question")
    val text: String = ""
)
