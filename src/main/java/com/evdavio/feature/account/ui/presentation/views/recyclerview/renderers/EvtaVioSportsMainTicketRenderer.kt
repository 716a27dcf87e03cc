package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsEnhancedMainTicketViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsMainTicketViewHolder

class EvtaVioSportsMainTicketRenderer(
    layoutId: Int,
    val bus: Bus
) : LayoutItem(layoutId) {

    /**
     * When layoutId equals the max-returns layout resource, the enhanced holder is created. Any other
     * value gets the plain main-ticket holder. Both receive the same bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if (layoutId == R.layout.my_bets_item_view_with_max_returns)
            EvtaVioSportsEnhancedMainTicketViewHolder(
                itemView = getView(viewGroup),
                bus = bus
            )
    else EvtaVioSportsMainTicketViewHolder(
            itemView = getView(viewGroup),
            bus = bus
        )
}
