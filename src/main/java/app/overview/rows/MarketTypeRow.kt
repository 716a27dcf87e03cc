/*
 * A row for picking a market type and period, drawn with row_market_type. It keeps the full list
 * of types, the selected type and period as mutable fields, and the slider item id.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel

class MarketTypeRow(
    val mode: OverviewMode,
    val sliderItemId: Long,
    var selectedMarketType: MarketTypeModel,
    var selectedPeriod: MarketTypePeriodModel,
    val marketTypesList: List<MarketTypeModel>,
) : Renderable {
    override val renderableId: Int = R.layout.row_market_type
    /**
     * Starts collapsed, and callers toggle it directly.
     */
    var isExpanded: Boolean = false
}
