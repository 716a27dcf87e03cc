/*
 * Layout item that inflates its layout through getView and returns a PhoneNumberViewHolder built
 * with the bus given at construction. layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.PhoneNumberViewHolder
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class PhoneNumberViewHolderFactory(
    layoutRes: Int,
    private val bus: Bus
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        val view = getView(viewGroup)
        return PhoneNumberViewHolder(view, bus)
    }
}
