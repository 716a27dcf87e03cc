/*
 * Mutable odds holder pairing raw and formatted strings for initial, requested and final values,
 * all nullable.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Odds(
        var initial: String?,
        var formattedInitial: String?,
        var requested: String?,
        var formattedRequested: String?,
        var `final`: String?,
        var formattedFinal: String?
)
