/*
 * Holds one betting market read from JSON by Jackson, with each short JSON key mapped to a field
 * through its annotation; a key left out of the input keeps its default value.
 */
package com.evdavio.apiclient.data.models.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * outcomes is the only var, so it can be replaced after the object is built.
 */
data class MarketModel(
    @JsonProperty("id")
    val marketId: Long = 0L,
    @JsonProperty("des")
    val description: String = "",
    @JsonProperty("eId")
    val eventId: Long = 0L,
    @JsonProperty("pltD")
    val placeTermsDeduction: Int = 0,
    @JsonProperty("pltDes")
    val placeTermsDescription: String? = "",
    @JsonProperty("st")
    val status: Int = 0,
    @JsonProperty("p")
    val periodDescription: String = "",
    @JsonProperty("ew")
    val isEachWayAvailable: Boolean = false,
    @JsonProperty("pltNP")
    val placeTermsNumPlaces: Int = 0,
    @JsonProperty("outcomes")
    var outcomes: List<OutcomeBaseModel> = emptyList()
)
