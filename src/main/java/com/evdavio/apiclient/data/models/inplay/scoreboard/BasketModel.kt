/*
 * Holds basketball scores as A/B string pairs for each quarter, each half and overtime, along with
 * period counters and optional stats, all read from JSON under short keys. It extends
 * ScoreboardBaseModel and is open, so variants such as CollegeBasketModel can add fields.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys such as 1qA begin with a digit and cannot be Kotlin names, so each field carries an
 * explicit JsonProperty. Every parameter has a default, which gives subclasses a no-argument
 * constructor to call. As a plain class, it gets no generated equals or copy.
 */
open class BasketModel
(
        @JsonProperty("totalPeriods")
        val totalPeriods: Int?        = 0,
        @JsonProperty("lastActivePeriod")
        val lastActivePeriod: Int?    = 0,
        @JsonProperty("1qA")
        val firstQuarterA: String?          = "",
        @JsonProperty("1qB")
        val firstQuarterB: String?          = "",
        @JsonProperty("2qA")
        val secondQuarterA: String?         = "",
        @JsonProperty("2qB")
        val secondQuarterB: String?         = "",
        @JsonProperty("3qA")
        val thirdQuarterA: String?          = "",
        @JsonProperty("3qB")
        val thirdQuarterB: String?          = "",
        @JsonProperty("4qA")
        val fourthQuarterA: String?         = "",
        @JsonProperty("4qB")
        val fourthQuarterB: String?         = "",
        @JsonProperty("1hA")
        val firstHalfA: String?           = "",
        @JsonProperty("1hB")
        val firstHalfB: String?           = "",
        @JsonProperty("2hA")
        val secondHalfA: String?          = "",
        @JsonProperty("2hB")
        val secondHalfB: String?          = "",
        @JsonProperty("otA")
        val overTimeA: String?          = "",
        @JsonProperty("otB")
        val overTimeB: String?          = "",
        @JsonProperty("stats")
        val stats: BasketStatsModel? = null
) : ScoreboardBaseModel()
