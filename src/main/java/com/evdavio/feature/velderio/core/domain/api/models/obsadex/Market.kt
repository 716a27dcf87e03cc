/*
 * Holds one market as bound from JSON by Jackson, where each property maps to a short JSON key and
 * any key not listed is ignored rather than failing the read.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The status, pinputs and outcomes fields declare defaults of 0 and empty lists. Non-null fields
 * without defaults, such as id, eid and cur, have no fallback value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Market(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("desc")
    val description: String?,
    @JsonProperty("eid")
    val eventId: Long,
    @JsonProperty("pid")
    val periodId: Long,
    @JsonProperty("ptd")
    val placeTermsDeduction: Int,
    @JsonProperty("ptdesc")
    val placeTermsDescription: String?,
    @JsonProperty("st")
    val status: Int = 0,
    @JsonProperty("mblindex")
    val mostBalancedLine: Int,
    @JsonProperty("cur")
    val isCurrent: Boolean,
    @JsonProperty("next")
    val isNext: Boolean,
    @JsonProperty("mtdim")
    val marketDimension: String?,
    @JsonProperty("pdim")
    val periodDimension: String?,
    @JsonProperty("pinputs")
    val pinputs: List<String> = listOf(),
    @JsonProperty("o")
    val outcomes: List<Outcome> = listOf(),
    @JsonProperty("p")
    val periodDescription: String?
)
