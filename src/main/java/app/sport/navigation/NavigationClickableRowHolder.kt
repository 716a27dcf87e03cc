package app.sport.navigation

import android.view.View
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Navigation panel row whose whole view is the click target: a tap posts the bound row on the bus
 * for the panel to act on. The row's layout holds no views of its own to bind.
 */
class NavigationClickableRowHolder(view: View, private val bus: Bus) : BaseViewHolder<Renderable>(view),
    View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
    }

    override fun onClick(v: View) {
        bus.postSticky(item)
    }
}
