/*
 * One grid row: an optional label, its prices, and the sport and event IDs.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

data class PellaDexCouponGridRowModel(
    val yLabel: String? = null,
    val prices: List<PellaDexCouponPriceModel>,
    val sportId: Long,
    val eventId: Long,
)
