/*
 * A layout item that inflates its layout into the parent and wraps it in an
 * EvtaVioSpinDrawDateViewHolder, with no dependencies besides the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSpinDrawDateViewHolder

class EvtaVioSpinDrawDateRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        EvtaVioSpinDrawDateViewHolder(getView(viewGroup))
}
