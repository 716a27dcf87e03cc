/*
 * Holds a required first bet result, an optional second one, and two nullable handicaps.
 */
package cashout.model

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult

data class BetResultData(
    val result1: BetResult,
    val result2: BetResult?,
    val handicap1: Double?,
    val handicap2: Double?
)
