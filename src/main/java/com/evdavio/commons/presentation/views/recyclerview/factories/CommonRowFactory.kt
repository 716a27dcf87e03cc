/*
 * Maps a layout resource id to the renderer for that row, building each renderer with the same id
 * it was chosen by. RoundedCornerRenderer serves three ids. The class is open, so a subclass can
 * override getRenderer to change or extend the mapping.
 */
package com.evdavio.commons.presentation.views.recyclerview.factories

import app.core.factory.Logger2 as Logger

import app.recycler.RendererFactory
import app.recycler.Renderable

import adapter.LayoutItem

import com.evdavio.commons.presentation.views.recyclerview.renderers.DividerCardViewRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.EmptyItemRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.ErrorRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.FilterScrollableListRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.RoundedCornerRenderer

open class CommonRowFactory : RendererFactory {
    override fun getRenderer(id: Int): LayoutItem {
        Logger.debug("Renderer for layout %s", id)

        // Raw layout resource ids
        return when (id) {
            2131624843 -> RoundedCornerRenderer(id)
            2131624254 -> FilterScrollableListRenderer(id)
            2131624229 -> EmptyItemRenderer(id)
            2131624236 -> ErrorRenderer(id)
            2131624226 -> DividerCardViewRenderer(id)
            // These two ids also go to RoundedCornerRenderer, like the first branch.
            2131624841,
            2131624844 -> RoundedCornerRenderer(id)
              else -> {
                // Unknown ids are logged and fall back to EmptyItemRenderer instead of failing, so
                // the list still gets a renderer.
                Logger.warn("Unknown layout id: %d, please check it!", id)

                EmptyItemRenderer(id)
            }
        }
    }
}
