/*
 * A layout item that wraps its inflated layout in an EvtaVioSportsLegLevelBetViewHolder, sharing
 * one bus across all the holders it creates.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder

class EvtaVioSportsLegLevelBetRenderer(
    layoutId: Int,
    val bus: Bus
): LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The holder takes the view first and the bus second, and viewType plays no part in the
        // choice.
        return EvtaVioSportsLegLevelBetViewHolder(getView(viewGroup), bus)
    }
}
