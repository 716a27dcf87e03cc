/*
 * Widget bet row built from a payload container and optional predicates, differing from its base
 * only in its layout and fixed title.
 */
package app.belvevel

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.WidgetBetBaseRow

class TrendingBetsRow(
    model: PayloadContainerModel,
    predicates: Map<String, Any?>?
) : WidgetBetBaseRow(model, predicates) {
    override val renderableId = R.layout.itemview_trending_bets_row
    override val title = "TrendingBets"
}
