/*
 * Immutable tab entry whose properties default to empty strings or false.
 */
package com.evdavio.apiclient.data.models.sports

data class TabMeetingModel(
    val title: String = "",
    val key: String = "",
    val isDefault: Boolean = false,
    val url: String = ""
)
