/*
 * Holds one page read by Jackson: grouped changes in content, a nextPage flag and a
 * string-to-string translations map.
 */
package com.evdavio.apiclient.data.models.account.evvetec

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EvveTec(
    @JsonProperty("nextPage")
    val nextPage: Boolean,
    @JsonProperty("content")
    val content: List<EvveTecGroup>,
    @JsonProperty("translations")
    val translations: Map<String, String>,
)
