/*
 * Address form for one country, holding its list of field items and a string-to-string
 * translations map; unknown JSON properties are skipped.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressFieldsResult(
    @JsonProperty("country") val country: String,
    @JsonProperty("fields") val fields: List<AddressFieldItem>,
    @JsonProperty("translations") val translations: Map<String, String>,
)
