/*
 * Holds one change entry read by Jackson. All four fields, including datetime and changeValue,
 * stay Strings, so any date or number parsing is left to callers.
 */
package com.evdavio.apiclient.data.models.account.evvetec

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EvveTecData(
    @JsonProperty("datetime")
    val datetime: String,
    @JsonProperty("changeType")
    val changeType: String,
    @JsonProperty("changeName")
    val changeName: String,
    @JsonProperty("changeValue")
    val changeValue: String
)
