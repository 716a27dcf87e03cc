package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.sports.rows.MarketHeaderViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Layout item creating a MarketHeaderViewHolder, typed to MarketCollapsibleHeaderRow, over the
 * view from getView(parent) and passing it the constructor's Bus.
 */
class SportsRowRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MarketHeaderViewHolder<MarketCollapsibleHeaderRow>(getView(parent), bus)
    }
}
