/*
 * Describes one market of a widget event, with its flags, place terms, status and outcomes; all
 * fields default to false, zero, empty string or empty list.
 */
package com.evdavio.apiclient.data.models.widget

data class BraraTroWidgetMarket(
    val current: Boolean = false,
    val description: String = "",
    val eventId: Long = 0,
    val eachWayAvailable: Boolean = false,
    val marketId: Long = 0,
    val marketPlaceTermsDeduction: Int = 0,
    val mblindex: Int = 0,
    val marketTypeId: Long = 0,
    val next: Boolean = false,
    val numPlaces: Int = 0,
    val outcomes: List<BraraTroOutcome> = listOf(),
    val periodDescription: String = "",
    val periodId: Long = 0,
    val placeTermsDescription: String = "",
    val status: Int = 0
)
