/*
 * Makes the whole item clickable and, on each click, posts the bound IdRow's id wrapped in an
 * EventIdParam as a sticky bus event.
 */
package overview.holders

import android.view.View
import app.overview.rows.IdRow
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import inplay.overview.params.EventIdParam
import viewholder.BaseViewHolder

class ClickableRowHolder(
    view: View,
    private val bus: Bus
) : BaseViewHolder<Renderable>(view), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        // Binding a row that is not an IdRow fails here rather than later in onClick.
        item as IdRow
    }

    override fun onClick(v: View) {
        val eventIdParam = EventIdParam((item as IdRow).id)
        bus.postSticky(eventIdParam)
    }
}
