/*
 * Holds an id, description and type that default to zero or empty.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class EventPath(val id: Long = 0, val description: String = "", val type: String = "")
