/*
 * Answers every renderer request with a new ShimmerAdapter built from the view type, never null.
 */
package ui.renderers

import adapter.LayoutItem
import app.recycler.RendererFactory
import shimmer.adapter.ShimmerAdapter

class DefaultRendererFactory : RendererFactory {
    override fun getRenderer(viewType: Int): LayoutItem? {
        return ShimmerAdapter(viewType)
    }
}
