/*
 * Layout item that inflates its layout resource into an AmbassadorViewHolder, handing it the bus
 * and image loader it needs to render ambassador rows.
 */
package app.sport.navigation

import adapter.LayoutItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class AmbassadorAdapter(
    @LayoutRes layId: Int,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : LayoutItem(layId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return AmbassadorViewHolder(getView(viewGroup), bus, imageLoader)
    }
}
