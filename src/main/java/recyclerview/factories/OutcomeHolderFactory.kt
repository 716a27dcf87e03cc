/*
 * Returns one of two holders over the configured layout's view, chosen once by the viewType fixed
 * at construction.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.jalvedor.view.ListItemViewHolder
import app.velderio.selection.InfoRowViewHolder

class OutcomeHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // If the stored value is 0, the result is an InfoRowViewHolder; every other value falls
        // through to ListItemViewHolder.
        return when (this.viewType) {
            0 -> InfoRowViewHolder(getView(viewGroup))
            else -> ListItemViewHolder(getView(viewGroup))
        }
    }
}
