package renderers

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.ElroVikButtonHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Builds the event level's coupon button rows; every holder shares the one bus given here.
 */
class ItemRowRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ElroVikButtonHolder(getView(parent), bus)
    }
}
