/*
 * Layout item that builds ButtonWidgetViewHolder instances from the view alone, so layoutId is its
 * only dependency.
 */
package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.ButtonWidgetViewHolder
import android.view.ViewGroup

class PlainCardAdapter(layoutId: Int): LayoutItem(layoutId) {
    /**
     * viewType is ignored; each call wraps a fresh view from getView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
         val view = getView(viewGroup)
        return ButtonWidgetViewHolder(view)
    }
}
