/*
 * Builds the row's view from the layout passed to the constructor and always wraps it in a
 * CollapsibleRowViewHolder, whatever viewType is passed.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.CollapsibleRowViewHolder

class BannerHolderFactory(layout: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CollapsibleRowViewHolder(getView(viewGroup))
    }
}
