/*
 * Maps view types to renderers: only the text item layout gets a CasinoItemRenderer for that id;
 * any other type yields null.
 */
package app.casino.adapter

import adapter.LayoutItem
import app.recycler.RendererFactory

class CasinoRendererFactory<T>() : RendererFactory {

    override fun getRenderer(type: Int): LayoutItem? = when (type) {
        R.layout.viewholder_text_item -> CasinoItemRenderer<T>(type)
        else -> null
    }
}
