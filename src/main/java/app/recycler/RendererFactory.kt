package app.recycler

import adapter.LayoutItem

/** Gives the renderer (holder maker) for a row's view type; null for a type it doesn't know. */
interface RendererFactory {
    fun getRenderer(viewType: Int): LayoutItem?
}
