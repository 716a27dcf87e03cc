/*
 * An abstract row for the header of an event-level coupon, holding the coupon, its markets and
 * expansion state that subclasses read and write. renderedOutcomes looks up the outcome rows
 * stored under selectedKey. It is null until outcomesByKey is set, or when that key has no entry.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel

import androidx.collection.SparseArrayCompat
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import app.recycler.Renderable

abstract class EventLevelCouponHeaderRow(internal var coupon: EventLevelCouponModel) : Renderable {

    internal var markets: List<MarketResultModel>? = coupon.markets

    internal open var expanded: Boolean = false

    open fun isExpanded(): Boolean = expanded

    internal var position: Int = 0
    /**
     * The starting value of -1 is the lookup key used by renderedOutcomes until a key is chosen.
     */
    internal var selectedKey: Int = -1

    internal var outcomesByKey: SparseArrayCompat<List<MarketOutcomeRow>>? = null
    internal var expandedRows: ArrayList<Renderable>? = null
    internal var rowCount: Int = 0

    val renderedOutcomes get() = outcomesByKey?.get(selectedKey)

    /**
     * The base version only clears expanded and ignores triggered, which subclasses can act on by
     * overriding.
     */
    open fun collapse(triggered: Boolean = false) {
        expanded = false
    }

    companion object
}
