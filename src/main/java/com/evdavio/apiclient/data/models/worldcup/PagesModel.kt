/*
 * Maps the links and terms_and_conditions JSON keys to nullable slug strings that default to
 * empty.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.fasterxml.jackson.annotation.JsonProperty

class PagesModel(
    @JsonProperty("links") val linkSlug: String? = "",
    @JsonProperty("terms_and_conditions") val termsAndConditionsSlug: String? = ""
)
