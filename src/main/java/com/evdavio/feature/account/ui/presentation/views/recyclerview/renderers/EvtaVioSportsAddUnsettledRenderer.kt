/*
 * A layout item that wraps its inflated layout in an EvtaVioSportsAddUnsettledViewHolder, passing
 * along the bus it holds.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsAddUnsettledViewHolder

/**
 * Add unsettled bets item view
 */
class EvtaVioSportsAddUnsettledRenderer(
    layoutID: Int,
    var bus: Bus,
) : LayoutItem(layoutID) {
    /**
     * The parent is nullable here and goes to getView unchanged, and the holder takes the bus
     * before the view, unlike most holders in this package.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int):
        BaseViewHolder<out Renderable> = EvtaVioSportsAddUnsettledViewHolder(bus, getView(viewGroup))
}
