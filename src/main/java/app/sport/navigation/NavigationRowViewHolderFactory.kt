/*
 * Creates a NavigationRowViewHolder on the view that getView returns for the parent, passing the
 * factory's bus along.
 */
package app.sport.navigation

import android.view.ViewGroup
import adapter.LayoutItem
import com.evdavio.core.bus.Bus

class NavigationRowViewHolderFactory(layoutId: Int, val bus: Bus) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NavigationRowViewHolder(this.getView(parent), bus)
}
