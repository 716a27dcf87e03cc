/*
 * Wraps the list of markets and a scoreboard that has no fixed type, as bound from JSON.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Markets(
    @JsonProperty("markets")
    var markets: List<Market>,
    @JsonProperty("scoreboard")
    var scoreboard: Any?
)
