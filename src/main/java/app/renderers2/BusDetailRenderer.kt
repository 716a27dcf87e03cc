/*
 * Layout item that builds a ScorecastRowViewHolder around the view from getView(parent), passing
 * on its Bus; the id goes to LayoutItem.
 */
package app.renderers2

import adapter.LayoutItem
import android.view.ViewGroup
import app.elrovik.ScorecastRowViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class BusDetailRenderer(id: Int, val bus: Bus) : LayoutItem(id) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ScorecastRowViewHolder(getView(parent), bus)
    }
}
