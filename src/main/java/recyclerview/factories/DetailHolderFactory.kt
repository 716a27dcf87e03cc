/*
 * Inflates the view for the configured layout and returns a ChoiceRowViewHolder for every call,
 * regardless of the viewType argument.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.ChoiceRowViewHolder

class DetailHolderFactory(layout: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ChoiceRowViewHolder(getView(viewGroup))
    }
}
