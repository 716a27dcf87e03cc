/*
 * Wraps the view from getView in a RoundedCornerViewHolder, which later applies each row's
 * background drawable to that view.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.RoundedCornerViewHolder
import viewholder.BaseViewHolder

class RoundedCornerRenderer(id: Int) : LayoutItem(id) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RoundedCornerViewHolder(
            getView(viewGroup))
    }

}
