/*
 * Describes one outcome as an expandable, renderable row, with flags for first and last position
 * and a mutable market link. The Expandable methods are final, so subclasses cannot change how
 * selected and locked map to expansion and collapsibility.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

open class PellaDexOutcomeRow(
    val eventId: Long,
    val sportDescription: String?,
    val eventDescription: String?,
    val searchable: Boolean,
    couponId: String,
    val outcome: MarketOutcomeModel,
    var firstElement: Boolean = false,
    var lastElement: Boolean = false,
) : Expandable, Renderable {
    override val renderableId: Int get() = R.layout.pelladex_outcome_item

    var selected = false
    final override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    final override fun isExpanded(): Boolean = selected
    var locked = false
    final override fun isCollapsible(): Boolean = locked

    /**
     * The backing value for market: reads and writes of market go straight to this property
     * through delegation, so the two never differ.
     */
    var marketResult: MarketResultModel? = null
    /** PriceItUpMarketMapper's names: market is marketResult, isLast is lastElement; isCoupon marks a coupon row. */
    var market: MarketResultModel? by this::marketResult
    var isLast: Boolean by this::lastElement
    var isCoupon = false
    var marketNames: List<String>? = null
}
