package app.inplay.render

import adapter.LayoutItem
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.BridaTorStatusViewHolder
import android.view.ViewGroup

/**
 * Needs no dependencies, since BridaTorStatusViewHolder is built from the view alone.
 */
class PlainAdapter(layoutId: Int) : LayoutItem(layoutId){
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return BridaTorStatusViewHolder(view)
    }
}
