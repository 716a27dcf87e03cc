/*
 * Holds one bet leg as an immutable value. Every property has a default, so callers can pass any
 * subset of fields by name, and a Leg can be built with no arguments.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

/**
 * Odds and modifiers are nullable but default to instances, so they are null only when null is
 * passed explicitly.
 */
data class Leg
    (
    val price: String? = "",
    val formattedPrice: String? = "",
    val inRunning: Boolean = false,
    val sportId: Long = 0,
    val eventPaths: List<EventPath> = listOf(),
    val periodDescription: String = "",
    val ewPlaceTermsString: String? = null,
    val bogEnabled: Boolean = false,
    val distance: String? = null,
    val periods: List<Period>? = null,
    val fullPeriodDescription: String = "",
    val enhancedOdds: String? = null,
    val formattedEnhancedOdds: String? = null,
    val sportType: String? = null,
    val coSuspended: Boolean = false,
    val inPlay: Boolean = false,
    val event: Event = Event(),
    val market: Market = Market(),
    val outcome: Outcome = Outcome(),
    val odds: Odds? = Odds(),
    val modifiers: Modifiers? = Modifiers(),
    val meetingId: Long = 0
)
