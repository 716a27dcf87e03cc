/*
 * Describes a market header row that holds the market, its outcomes map and the event context.
 * Expansion is kept in selected and collapsibility in locked, and both start false. It defines no
 * custom equality, so rows compare by identity.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class PellaDexMarketRow(
    val eventId: Long,
    val sportDescription: String,
    val eventDescription: String,
    val sportId: Int,
    val displayTutorial: Boolean,
    val outcomesMap: HashMap<*, *>,
    val market: MarketResultModel,
) : Expandable, Renderable {
    override val renderableId: Int get() = R.layout.bb_market_head_item

    var selected = false
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    var locked = false
    override fun isCollapsible(): Boolean = locked
}
