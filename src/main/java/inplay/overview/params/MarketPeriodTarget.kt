/*
 * Bundles an overview mode, a Long time and a market period model, and compares by reference
 * because it is not a data class.
 */
package inplay.overview.params

import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel

class MarketPeriodTarget(
    val target: OverviewMode,
    val time: Long,
    val marketPeriodType: MarketTypePeriodModel
)
