package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.PellaDexGridRowViewHolder
import viewholder.BaseViewHolder

/**
 * Layout item that builds a PellaDexGridRowViewHolder from the view returned by getView(parent),
 * the Bus, and a FirstLastElementRowHelper.
 */
class PellaDexGridRowRenderer(id: Int, val bus: Bus) :
    LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = getView(parent)
        // Each created holder gets its own helper, built from the parent ViewGroup's context.
        val helper = FirstLastElementRowHelper(parent.context)
        val dropDownViewHolder = PellaDexGridRowViewHolder(view, bus, helper)
        return dropDownViewHolder
    }
}
