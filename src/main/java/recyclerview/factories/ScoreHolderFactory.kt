/*
 * Returns a PagerRowViewHolder over a view built from the constructor's layout for every call,
 * ignoring the viewType argument.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.PagerRowViewHolder

class ScoreHolderFactory(layout: Int) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PagerRowViewHolder(getView(viewGroup))
    }
}
