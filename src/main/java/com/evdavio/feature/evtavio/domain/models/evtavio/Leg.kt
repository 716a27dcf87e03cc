/*
 * Models a single leg of a placed bet: its price strings, result, sport and event identifiers,
 * period details, and event, market and outcome objects. Five properties are var (bogEnabled,
 * distance, coSuspended, odds and modifiers), so these can be changed after construction.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult

/**
 * Only uri has a default. Data-class equals and hashCode include the var properties, so changing
 * one alters a Leg's hash while it sits in a set or serves as a map key.
 */
data class Leg(
    val price: String,
    val formattedPrice: String,
    val result: BetResult,
    val inRunning: Boolean,
    val sportId: Long,
    val eventPaths: List<EventPath>,
    val periodDescription: String,
    var bogEnabled: Boolean,
    var distance: String?,
    val periods: List<Period>?,
    val fullPeriodDescription: String,
    val enhancedOdds: String?,
    val formattedEnhancedOdds: String?,
    val ewPlaceTermsString: String?,
    val sportType: String?,
    var coSuspended: Boolean,
    val inPlay: Boolean,
    val event: Event,
    val market: Market,
    val outcome: Outcome,
    var odds: Odds?,
    var modifiers: Modifiers?,
    val meetingId: Long,
    val isVirtualSport: Boolean,
    val uri: String? = null,
)
