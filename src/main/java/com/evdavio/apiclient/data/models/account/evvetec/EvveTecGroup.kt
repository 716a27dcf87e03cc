/*
 * Holds a titled group of change entries, nested in EvveTec.content. Jackson skips unknown JSON
 * keys when reading it.
 */
package com.evdavio.apiclient.data.models.account.evvetec

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EvveTecGroup(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("changes")
    val changes: List<EvveTecData>
)
