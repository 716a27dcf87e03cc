/*
 * Maps a JSON object to a string value and a numeric id, and skips unknown properties instead of
 * failing deserialization.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DropdownItem(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("id")
    val id: Long
)
