/*
 * Provides a renderer for one layout id only, default_recycler_list_footer, building a
 * HeaderHolderFactory; any other id throws ValidationException instead of returning null.
 */
package app.rows4

import adapter.LayoutItem
import exceptions.ValidationException
import occupation.viewholders.HeaderHolderFactory
import app.recycler.RendererFactory as RendererProvider

class SingleRendererFactory : RendererProvider {

    override fun getRenderer(viewSpecId: Int): LayoutItem =
            when (viewSpecId) {
                R.layout.default_recycler_list_footer -> HeaderHolderFactory(viewSpecId, 0)
                else -> throw ValidationException()
            }
}
