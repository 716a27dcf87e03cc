/*
 * A layout item for the loading-more row that wraps its inflated layout in a
 * LoadingMoreViewHolder.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.LoadingMoreViewHolder

class LoadingMoreRenderer(
    layoutId: Int,
    val bus: Bus,
) : LayoutItem(layoutId) {

    /**
     * The parent is nullable and passes to getView as is, and every holder gets the renderer's
     * single bus.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseViewHolder<*> =
        LoadingMoreViewHolder(getView(viewGroup), bus)
}
