package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.interactor.InteractorImpl
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.PellaDexGroupMenuViewHolder
import viewholder.BaseViewHolder

/**
 * Layout item creating a PellaDexGroupMenuViewHolder over the view from getView(parent); the
 * holder receives the InteractorImpl and Bus passed to this renderer, and the id goes to
 * LayoutItem.
 */
class PellaDexGroupMenuRenderer(id: Int, val rendererBuilder: InteractorImpl, val bus: Bus) :
    LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PellaDexGroupMenuViewHolder(rendererBuilder, getView(parent), bus)
    }
}
