/*
 * Wraps the view that getView builds for the parent group from the constructor's layout id in an
 * ErrorViewHolder.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.ErrorViewHolder
import viewholder.BaseViewHolder

class ErrorRenderer(id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ErrorViewHolder(
            getView(
                viewGroup
            )
        )
    }
}
