/*
 * Groups a country, its personal-details field descriptions and a translation map into the result
 * of a personal-details request.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property defaults to null, so a missing JSON key yields null rather than an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDetailsFieldsResult(
    @JsonProperty("country") val country: String? = null,
    @JsonProperty("fields") val fields: List<PersonalDetailsFieldItem>? = null,
    @JsonProperty("translations") val translations: Map<String, String>? = null,
)
