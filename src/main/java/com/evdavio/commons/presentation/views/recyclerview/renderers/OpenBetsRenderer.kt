/*
 * Wraps the view that getView builds from the constructor's layout id in an
 * OpenBetsFragmentViewHolder, whose bind step leaves the view unchanged.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.OpenBetsFragmentViewHolder
import viewholder.BaseViewHolder

class OpenBetsRenderer(id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OpenBetsFragmentViewHolder(
            getView(
                viewGroup
            )
        )
    }
}
