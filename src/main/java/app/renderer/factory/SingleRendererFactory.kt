/*
 * Only the plain text-row layout is supported. Any other id throws IllegalArgumentException, where
 * the answer and bus factories return null.
 */
package app.renderer.factory

import adapter.LayoutItem
import app.bus.adapter.PlainViewHolderDelegate
import app.recycler.RendererFactory

class SingleRendererFactory : RendererFactory {
    override fun getRenderer(
        viewType: Int,
    ): LayoutItem? {
        return when (viewType) {
            R.layout.bss_text_view_row -> PlainViewHolderDelegate(viewType)
            else-> throw IllegalArgumentException("Unknown Renderer Id")
        }
    }
}
