/*
 * Groups market entries for one event and market type into two lists, one read from key n and one
 * from key u. Both lists are private and nullable, and their getters return an empty list in place
 * of null.
 */
package com.evdavio.pgate.data.models.inplay

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayMarketSummaryModel(
    @JsonProperty("eid")
    val eventId: Long = 0L,
    @JsonProperty("mtid")
    val marketTypeId: Long = 0L,
    @JsonProperty("n")
    private var addedMarkets: List<PushGatewayMarketSummaryMarketModel>? = null,
    @JsonProperty("u")
    private var updatedMarkets: List<PushGatewayMarketSummaryMarketModel>? = null,
) {
    fun getAddedMarkets(): List<PushGatewayMarketSummaryMarketModel> = addedMarkets ?: emptyList()

    fun setAddedMarkets(addedMarkets: List<PushGatewayMarketSummaryMarketModel>) {
        this.addedMarkets = addedMarkets
    }

    fun getUpdatedMarkets(): List<PushGatewayMarketSummaryMarketModel> = updatedMarkets ?: emptyList()

    /**
     * Replaces the whole list rather than merging into it.
     */
    fun setUpdatedMarkets(updatedMarkets: List<PushGatewayMarketSummaryMarketModel>) {
        this.updatedMarkets = updatedMarkets
    }
}
