/*
 * Maps a layout resource id to the holder factory that renders it. Each of the two known row
 * layouts gets its own factory, built with the id and 1.
 */
package app.renderer

import adapter.LayoutItem
import recyclerview.factories.StaticPageHolderFactory
import recyclerview.factories.TextOrHtmlHolderFactory
import app.core.factory.Logger2
import app.recycler.RendererFactory

class LayoutRendererFactory : RendererFactory {

    override fun getRenderer(type: Int): LayoutItem? {

        val r: LayoutItem?
        if (type == R.layout.static_page_detail_row) {
            r = StaticPageHolderFactory(type, 1)
        } else if (type == R.layout.text_or_html_row) {
            r = TextOrHtmlHolderFactory(type, 1)
        } else {
            // Any other id is logged and yields null, so callers must handle a missing renderer.
            Logger2.debug("Unknown layout id $type, please check it!")
            r = null
        }

        return r
    }
}
