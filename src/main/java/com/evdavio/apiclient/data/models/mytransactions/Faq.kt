/*
 * Question-and-answer pair read from JSON; unknown keys are ignored and missing ones leave empty
 * strings.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Faq {

    @field:JsonProperty("question")
    var question = ""

    @field:JsonProperty("answer")
    var answer = ""
}
