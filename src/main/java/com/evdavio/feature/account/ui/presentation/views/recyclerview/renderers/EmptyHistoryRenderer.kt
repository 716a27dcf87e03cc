/*
 * A layout item that inflates its layout into the parent and wraps it in an
 * EmptyHistoryViewHolder, needing nothing but the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EmptyHistoryViewHolder

class EmptyHistoryRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        EmptyHistoryViewHolder(getView(viewGroup))
}
