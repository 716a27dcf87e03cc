/*
 * A layout item that wraps its inflated layout in an EvtaVioCasinoMainTicketViewHolder and hands
 * each holder the bus it was constructed with.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioCasinoMainTicketViewHolder

class EvtaVioCasinoGameTicketRenderer(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    /**
     * The viewType argument is ignored, so every call yields the same holder type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        EvtaVioCasinoMainTicketViewHolder(
            itemView = getView(viewGroup),
            bus = bus
        )
}
