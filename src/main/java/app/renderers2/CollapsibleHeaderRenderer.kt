/*
 * Layout item creating a CollapsibleHeaderViewHolder over the view from getView(parent), wired to
 * the Bus given at construction.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.CollapsibleHeaderViewHolder
import viewholder.BaseViewHolder

class CollapsibleHeaderRenderer(id: Int, val bus: Bus) :
    LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        // The type argument SpecialCouponHeaderRow fixes the row type, while the declared return
        // type only promises a BaseViewHolder of some Renderable.
        val outcomesRowViewHolder = CollapsibleHeaderViewHolder<SpecialCouponHeaderRow>(getView(parent), bus)
        return outcomesRowViewHolder
    }
}
