/*
 * Maps one market's JSON, under short keys such as mtid, pseq and o, onto typed fields that
 * default to zero, false or null when a key is missing. The outcome list is private and nullable,
 * so code outside this class reads it through getOutcomes and writes it through setOutcomes.
 */
package com.evdavio.pgate.data.models.inplay

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayMarketSummaryMarketModel(
    @JsonProperty("id")
    val marketId: Long = 0L,
    @JsonProperty("eid")
    val eventId: Long = 0L,
    @JsonProperty("mtid")
    val marketTypeId: Long = 0L,
    @JsonProperty("desc")
    val description: String? = null,
    @JsonProperty("pid")
    val periodId: Long = 0L,
    @JsonProperty("pseq")
    val psequence: Long = 0L,
    @JsonProperty("p")
    val periodDescription: String? = null,
    @JsonProperty("ptd")
    val placeTermsDeduction: Int = 0,
    @JsonProperty("ptdesc")
    val placeTermsDescription: String? = null,
    @JsonProperty("st")
    val status: Int = 0,
    @JsonProperty("o")
    private var outcomes: List<PushGatewayMarketSummaryOutcomeModel>? = null,
    @JsonProperty("mblindex")
    val mostBalancedLine: Int = 0,
    @JsonProperty("ca")
    val isCoable: Boolean = false,
    @JsonProperty("cur")
    val isCurrent: Boolean = false,
    @JsonProperty("next")
    val isNext: Boolean = false
) {
    /**
     * Returns an empty list rather than null when the o key was absent or null.
     */
    fun getOutcomes(): List<PushGatewayMarketSummaryOutcomeModel> = outcomes ?: emptyList()

    fun setOutcomes(outcomes: List<PushGatewayMarketSummaryOutcomeModel>) {
        this.outcomes = outcomes
    }
}
