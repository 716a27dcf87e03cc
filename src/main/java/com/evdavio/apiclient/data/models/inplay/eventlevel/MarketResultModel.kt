/*
 * Models one in-play market as Jackson reads it from short JSON keys, with place terms, period,
 * status and its outcome models. Outcomes and a long period description live in the class body
 * behind explicit accessors, and markets sort by their most balanced line.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter

data class MarketResultModel(
    @JsonProperty("id")
    var marketId: Long = 0,

    @JsonProperty("des")
    val description: String? = "",

    @JsonProperty("eId")
    val eventId: Long = 0,

    @JsonProperty("pltD")// number which represents place terms deduction
    val placeTermsDeduction: Int = 0,

    @JsonProperty("pltNP")// number which represents place terms no of places
    val placeTermsNumPlaces: Int = 0,

    @JsonProperty("pltDes") // will display place terms place description
    val placeTermsDescription: String? = "",

    @JsonProperty("mbl")
    val mostBalancedLine: Int = 0,

    @JsonProperty("ca")
    val isCoable: Boolean = false,

    @JsonProperty("mtId")// market type id
    var marketTypeId: Long = 0,

    @JsonProperty("pId")// period id
    var periodId: Long = 0,

    @JsonProperty("current")
    val isCurrent: Boolean = false,

    @JsonProperty("next")
    val isNext: Boolean = false,
    @JsonProperty("ew")
    val isEachWayAvailable: Boolean = false,

    @JsonProperty("st")
    var status: Int = 0,

    @JsonProperty("p")
    var periodDescription: String? = "",
    @JsonProperty("timestamp") val timestamp: Long = 0,

    @JsonProperty("opponentDescription") val opponentDesc: String? = "",

    @JsonProperty("market_desc") val marketDescription: String? = ""
)
    : Comparable<MarketResultModel> {
    /**
     * Kept in the class body, so it is outside the data class equals, hashCode and copy.
     */
    private var periodLongDescription: String? = null

    // Falls back to the short period description when no long one is set
    fun getPeriodLongDescription(): String? {
        if (periodLongDescription == null) {
            return periodDescription
        } else {
            return periodLongDescription
        }
    }

    fun setPeriodLongDescription(periodLongDescription: String?) {
        this.periodLongDescription = periodLongDescription
    }

    /**
     * The "o" key fills this private list, and being in the class body it is left out of equals,
     * hashCode and toString.
     */
    @JsonProperty("o")
    private var outcomes: MutableList<MarketOutcomeModel>? = mutableListOf()

    fun getOutcomes(): MutableList<MarketOutcomeModel>? = outcomes

    fun setOutcomes(newOutcomes: MutableList<MarketOutcomeModel>?) {
        // Stores a fresh copy, so later changes to the caller's list do not reach this model, and
        // a null argument clears the list.
        outcomes = newOutcomes?.toMutableList()
    }

    @JsonSetter("prdDsc")
    private fun setCouponPeriod(couponPeriodDescription: String?) {
        // Only replaces a null period description, so a value already holding text or the empty
        // default keeps it.
        if (periodDescription == null) {
            periodDescription = couponPeriodDescription
        }
    }

    fun isSuspended(): Boolean {
        // Only status 2 counts as suspended; the default 0 does not.
        return status == 2
    }

    override fun compareTo(other: MarketResultModel): Int {
        return mostBalancedLine - other.mostBalancedLine
    }
}
