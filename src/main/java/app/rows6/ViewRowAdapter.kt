/*
 * A layout item that wraps the view from getView in a ColorRowViewHolder, whatever the view type.
 */
package app.rows6

import adapter.LayoutItem
import android.view.ViewGroup
import viewholder.BaseViewHolder

class ViewRowAdapter(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ColorRowViewHolder(getView(viewGroup))
    }
}
