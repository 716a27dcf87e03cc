package com.evdavio.velderio.presentation.views.recyclerview.renderers.inplay.overview

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * Renderer of the overview's bet builder "price it up" event template: the template is its
 * layout alone, so the holder only shows the inflated view and binds nothing of the row.
 */
class EventTemplatePellaDex2PiuRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BaseViewHolder<Renderable>(getView(viewGroup))
    }
}
