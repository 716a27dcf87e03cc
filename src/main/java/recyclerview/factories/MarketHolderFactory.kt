/*
 * Picks the holder from the constructor's viewType, and the method's own viewType argument is
 * never consulted.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.EmptyRowViewHolder
import overview.holders.SectionTitleHolder

class MarketHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A stored 0 returns EmptyRowViewHolder; any other number, for example 1, returns
        // SectionTitleHolder.
        return when (this.viewType) {
            0 -> EmptyRowViewHolder(getView(viewGroup))
            else -> SectionTitleHolder(getView(viewGroup))
        }
    }
}
