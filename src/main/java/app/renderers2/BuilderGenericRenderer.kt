/*
 * Layout item whose onCreateViewHolder wraps the view from getView(parent) in a
 * SelectableRowViewHolder, handing it the InteractorImpl and Bus given at construction.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.SelectableRowViewHolder
import app.interactor.InteractorImpl
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BuilderGenericRenderer(id: Int, val rendererBuilder: InteractorImpl, val bus: Bus) :
    LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SelectableRowViewHolder(rendererBuilder, getView(parent), bus)
    }
}
