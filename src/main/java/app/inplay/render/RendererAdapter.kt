/*
 * Layout item that builds MultiRowViewHolder instances from the view returned by getView and the
 * single InteractorImpl passed in at construction.
 */
package app.inplay.render

import adapter.LayoutItem
import app.interactor.InteractorImpl
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.widgets.MultiRowViewHolder
import android.view.ViewGroup

class RendererAdapter(layoutId: Int, rendererBuilder: InteractorImpl) : LayoutItem(layoutId) {
    private val rendererBuilder = rendererBuilder
    /**
     * viewType is not read; every holder shares that one renderer builder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val view = getView(viewGroup)
        return MultiRowViewHolder(view,rendererBuilder)
    }
}
