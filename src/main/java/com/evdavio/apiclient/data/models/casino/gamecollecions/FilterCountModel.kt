/*
 * Jackson-mapped holder for a nullable count read from the "count" key.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

import com.fasterxml.jackson.annotation.JsonProperty

data class FilterCountModel(
    @JsonProperty("count") val count: Int?
)
