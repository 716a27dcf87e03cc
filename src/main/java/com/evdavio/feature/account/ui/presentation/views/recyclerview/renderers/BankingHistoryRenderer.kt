/*
 * A layout item for banking history rows that wraps the inflated view in a
 * BankingHistoryViewHolder.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.BankingHistoryViewHolder

class BankingHistoryRenderer(
    layoutId: Int,
    val bus: Bus,
    val imageLoader: ImageLoader,
): LayoutItem(layoutId) {

    /**
     * Every holder built here receives the same bus and image loader instances that the renderer
     * holds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = BankingHistoryViewHolder(
        view = getView(viewGroup),
        bus = bus,
        imageLoader = imageLoader
    )
}
