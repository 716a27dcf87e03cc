/*
 * Holds an event clock's display state; by default the clock is stopped, counts forward and has no
 * time.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class ClockData(
    val clock: String?=null,
    val runClock: Boolean = false,
    val isReversedClock: Boolean=false,
    val description: String=""
)
