/*
 * Creates an EmptyMessageViewHolder around the view getView produces for the parent group, using
 * the layout id given to the constructor.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyMessageViewHolder
import viewholder.BaseViewHolder

class EmptyMessageRenderer(id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return EmptyMessageViewHolder(
            getView(
                viewGroup
            )
        )
    }
}
