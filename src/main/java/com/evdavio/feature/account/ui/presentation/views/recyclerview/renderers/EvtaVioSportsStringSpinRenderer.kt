/*
 * Builds the view holder for a string spin item: the view that getView returns for the parent is
 * wrapped in an EvtaVioSportsStringSpinViewHolder, and the id is handed to LayoutItem.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsStringSpinViewHolder

class EvtaVioSportsStringSpinRenderer(id: Int) : LayoutItem(id) {
    /**
     * A new holder is created on every call.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return EvtaVioSportsStringSpinViewHolder(view)
    }

}
