/*
 * Creates a HorizontalListHolder for the view from getView, giving it the InteractorImpl; unlike
 * the bus-based factories, no bus or image loader is passed.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.HorizontalListHolder

class PlainRendererBuilderHolderFactory(viewType: Int, val rendererBuilder: InteractorImpl) : LayoutItem(viewType) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        val holder = HorizontalListHolder(view, rendererBuilder)
        return holder
    }
}
