/*
 * Names three event level modes, each keeping its string form in value.
 */
package com.evdavio.apiclient.data.constants

enum class EventLevelMode(val value: String) {
    LIVE_EVENT("live"),
    PRE_EVENT("pre-event"),
    ESPORT_UPCOMING_EVENT("esport-upcoming-event")
}
