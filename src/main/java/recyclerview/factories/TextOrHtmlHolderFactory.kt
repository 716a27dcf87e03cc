/*
 * Selects one of two holders by the viewType stored at construction, ignores the method's
 * argument, and builds each view from the configured layout.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.EmptyRowViewHolder2
import html.HtmlViewHolder

class TextOrHtmlHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A stored 0 returns EmptyRowViewHolder2; any other value, for example 5, returns
        // HtmlViewHolder.
        return when (this.viewType) {
            0 -> EmptyRowViewHolder2(getView(viewGroup))
            else -> HtmlViewHolder(getView(viewGroup))
        }
    }
}
