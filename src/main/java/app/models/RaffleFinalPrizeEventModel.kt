/*
 * Raffle PrizeEvent with status, end text and status label.
 */
package app.models

import app.banner.state.ZoneStatus

data class RaffleFinalPrizeEventModel(
    val competitionStatus: ZoneStatus,
    val competitionEnds: String,
    val competitionStatusText: String
) : PrizeEvent
