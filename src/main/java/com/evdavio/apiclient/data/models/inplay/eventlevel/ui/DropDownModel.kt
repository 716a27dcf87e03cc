/*
 * Holds dropdown items tied to one component key and event id; search stays off unless set.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

data class DropDownModel(
    val items: List<DropDownItemModel>,
    val componentKey: String,
    val eventId: Long,
    val isSearchEnabled: Boolean = false
)
