/*
 * Carries one widget event with its ids, markets, optional call-to-action and see-more link; each
 * field has a default value.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.core.cta.CtaModel

data class BraraTroWidgetEvent(
    val description: String = "",
    val eventId: Long = 0,
    val eventType: String = "",
    val markets: List<BraraTroWidgetMarket> = listOf(),
    val meetingId: Long = 0,
    val sportId: Long = 0,
    val cta : CtaModel? = null,
    val seeMoreURL: String = ""
)
