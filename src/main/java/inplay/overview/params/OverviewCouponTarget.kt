/*
 * Pairs an overview mode and time with a competition status that may be null.
 */
package inplay.overview.params

import com.evdavio.apiclient.data.constants.OverviewMode
import inplay.CompetitionStatus

class OverviewCouponTarget(
    val target: OverviewMode,
    val time: Long,
    val selection: CompetitionStatus?
)
