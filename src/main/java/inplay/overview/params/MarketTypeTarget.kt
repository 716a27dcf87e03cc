/*
 * Bundles an overview mode, a Long time and a market type, and compares by reference rather than
 * by fields.
 */
package inplay.overview.params

import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel

class MarketTypeTarget(
    val target: OverviewMode,
    val time: Long,
    val marketType: MarketTypeModel
)
