/*
 * Creates a NestedRecyclerHolder from the view given by getView and the InteractorImpl; the
 * viewType parameter is not used beyond the constructor value.
 */
package app.inplay.render

import adapter.LayoutItem
import android.view.ViewGroup
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.NestedRecyclerHolder

class RendererBuilderHolderFactory(viewType: Int, val rendererBuilder: InteractorImpl) : LayoutItem(viewType) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        val holder = NestedRecyclerHolder(view, rendererBuilder)
        return holder
    }
}
