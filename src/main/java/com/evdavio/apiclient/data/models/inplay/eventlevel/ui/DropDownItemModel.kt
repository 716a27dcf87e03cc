/*
 * Pairs a title with a key and a selection flag that defaults to false.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

data class DropDownItemModel(
    val title: String,
    val key: String,
    val isSelected: Boolean = false
)
