/*
 * Wraps a view built from the configured layout in a PellaDexRowViewHolder on every call, with
 * viewType playing no part.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.PellaDexRowViewHolder

class SelectionHolderFactory(layout: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PellaDexRowViewHolder(getView(viewGroup))
    }
}
