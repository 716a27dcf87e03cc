/*
 * Creates the navigation panel library's ProductNavigationItemViewHolder on the view that getView
 * returns for the parent, handing it the factory's bus.
 */
package app.sport.navigation

import android.view.ViewGroup
import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.navigationpanel.recyclerview.ProductNavigationItemViewHolder

class ProductNavigationViewHolderFactory(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductNavigationItemViewHolder(this.getView(parent), bus)
}
