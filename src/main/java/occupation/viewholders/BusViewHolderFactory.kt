package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.BrimeTixViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Builds an BrimeTixViewHolder, giving every holder it creates the same bus.
 */
class BusViewHolderFactory(
    layoutRes: Int,
    private val bus: Bus
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return BrimeTixViewHolder(view, bus)
    }
}
