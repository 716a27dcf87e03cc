/*
 * Enumerates the result states a placed bet can report.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

enum class BetResult {
    NONE, VOID, LOST, CASHED_OUT, PUSH, WON, PLACED, SUSPENDED, PUSH_WON, PUSH_LOST, UNKNOWN
}
