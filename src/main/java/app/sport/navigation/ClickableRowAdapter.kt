/*
 * Layout item that inflates its layout into a NavigationClickableRowHolder and passes the shared
 * bus on to that holder.
 */
package app.sport.navigation

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class ClickableRowAdapter(@LayoutRes layId: Int, private val bus: Bus) : LayoutItem(layId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return NavigationClickableRowHolder(getView(viewGroup), bus)
    }
}
