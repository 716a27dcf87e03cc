/*
 * Creates a DividerCardViewViewHolder around the view that getView returns for the parent, built
 * from the layout id passed to the constructor.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.DividerCardViewViewHolder
import viewholder.BaseViewHolder

class DividerCardViewRenderer(id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return DividerCardViewViewHolder(
            getView(viewGroup)
        )
    }
}
