/*
 * Builds the renderer for filter rows, handing it the optional dialog listener; unknown layout ids
 * throw.
 */
package app.recycler.rows

import com.evdavio.feature.casino.ui.views.dialogs.FilterDialogFragment
import app.recycler.RendererFactory
import adapter.LayoutItem
import app.casino.rows2.FilterRenderer

class FilterRendererFactory(
    val filterDialog: FilterDialogFragment.Listener?
) : RendererFactory {

    override fun getRenderer(layoutId: Int): LayoutItem {
        return when (layoutId) {
            // Supplier rows also get the filter layout id, not their own.
            R.layout.row_casino_filters, R.layout.row_supplier -> FilterRenderer(R.layout.row_casino_filters, filterDialog)
            else -> throw IllegalArgumentException("Unknown layout id $layoutId")
        }
    }
}
