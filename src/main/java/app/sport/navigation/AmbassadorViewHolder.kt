/*
 * Binds an ambassador row into the AmbassadorView, which is looked up lazily in the item layout,
 * passing on the item's name and image path.
 */
package app.sport.navigation

import android.view.View
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.components.ambassador.AmbassadorView
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

class AmbassadorViewHolder(
    view: View,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : BaseViewHolder<Renderable>(view) {

    private val ambassadorView: AmbassadorView by lazyFindView(R.id.ambassadorView)

    override fun onBindView(row: Renderable) {
        // Binding any other row type throws here; a null item falls back to an empty name and an
        // empty path.
        row as AmbassadorRow
        ambassadorView.setName(row.data?.name ?: "")
        ambassadorView.loadImage(imageLoader, row.data?.path ?: "")
    }
}
