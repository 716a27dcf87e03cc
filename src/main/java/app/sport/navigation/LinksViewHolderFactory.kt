/*
 * Creates a LinksViewHolder on the view that getView returns for the parent, passing the factory's
 * bus along.
 */
package app.sport.navigation

import android.view.ViewGroup
import adapter.LayoutItem
import com.evdavio.core.bus.Bus

class LinksViewHolderFactory(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LinksViewHolder(this.getView(parent), bus)
}
