/*
 * Layout item creating a LeadingOutcomeViewHolder over the view from getView(parent), handing it
 * the Bus from the constructor.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.LeadingOutcomeViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class ListRowRenderer(id: Int, val bus: Bus) : LayoutItem(id) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return LeadingOutcomeViewHolder(getView(parent), bus)
    }
}
