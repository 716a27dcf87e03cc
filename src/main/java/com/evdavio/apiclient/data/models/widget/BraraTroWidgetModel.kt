/*
 * Wraps the list of widget events, defaulting to an empty list.
 */
package com.evdavio.apiclient.data.models.widget

data class BraraTroWidgetModel(
    val bets: List<BraraTroWidgetEvent> = listOf()
)
