/*
 * Every field has a default, so Market() gives the empty market that Leg falls back on.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Market
    (
    val id: Long = 0,
    val description: String = "",
    val boosted: Boolean = false,
    val braraTroType: Boolean = false,
    val pellaDexType: Boolean = false
)
