/*
 * Produces a PellaDexConditionViewHolder over a view from the constructor's layout for every
 * request, whatever the viewType argument is.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.PellaDexConditionViewHolder

class SummaryHolderFactory(layout: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PellaDexConditionViewHolder(getView(viewGroup))
    }
}
