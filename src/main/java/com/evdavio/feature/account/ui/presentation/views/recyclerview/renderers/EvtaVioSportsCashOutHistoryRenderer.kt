/*
 * A layout item that inflates its layout into the parent and wraps it in an
 * EvtaVioSportsCashOutHistoryViewHolder, needing no dependencies besides the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsCashOutHistoryViewHolder

class EvtaVioSportsCashOutHistoryRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        EvtaVioSportsCashOutHistoryViewHolder(itemView = getView(viewGroup))
}
