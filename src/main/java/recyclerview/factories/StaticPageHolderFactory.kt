/*
 * Builds a view from the configured layout and wraps it in one of two holders. The choice depends
 * only on the viewType given to the constructor, so the method's viewType argument is ignored.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.SelectionListViewHolder
import com.evdavio.feature.staticpages.ui.recyclerview.holders.StaticPagesChildHtmlHolder

class StaticPageHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // A stored 0 returns a SelectionListViewHolder; any other stored value returns a
        // StaticPagesChildHtmlHolder.
        return when (this.viewType) {
            0 -> SelectionListViewHolder(getView(viewGroup))
            else -> StaticPagesChildHtmlHolder(getView(viewGroup))
        }
    }
}
