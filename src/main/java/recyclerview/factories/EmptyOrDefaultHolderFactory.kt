/*
 * Chooses the holder from the viewType given at construction, not from the method's argument, and
 * builds the view from the configured layout.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import app.velderio.selection.MarketRowViewHolder
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyViewHolder

class EmptyOrDefaultHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A stored value of 0 gives a MarketRowViewHolder; 1, -1 or any other value gives an
        // EmptyViewHolder.
        return when (this.viewType) {
            0 -> MarketRowViewHolder(getView(viewGroup))
            else -> EmptyViewHolder<Renderable>(getView(viewGroup))
        }
    }
}
