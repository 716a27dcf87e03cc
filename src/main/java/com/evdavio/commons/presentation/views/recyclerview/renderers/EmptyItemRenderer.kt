/*
 * Creates an EmptyItemViewHolder for the given layout id, falling back to R.layout.row_empty when
 * the id is 0, so callers can pass 0 for the default layout.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyItemViewHolder
import viewholder.BaseViewHolder

class EmptyItemRenderer(id: Int) : LayoutItem(if (id == 0) R.layout.row_empty else id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return EmptyItemViewHolder(
            getView(viewGroup)
        )
    }
}
