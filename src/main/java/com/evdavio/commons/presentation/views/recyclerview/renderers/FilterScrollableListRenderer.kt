/*
 * Creates the filter list holder for the given layout id and hands it the single Bus.instance, so
 * every such holder posts its selection messages on the same bus.
 */
package com.evdavio.commons.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.commons.presentation.views.recyclerview.holders.FilterScrollableListViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class FilterScrollableListRenderer(id: Int) : LayoutItem(id) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = FilterScrollableListViewHolder(
            getView(viewGroup),
            Bus.instance
    )
}
