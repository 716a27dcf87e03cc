/*
 * Creates a SpacerViewHolder on the view that getView returns for the parent; it needs no bus.
 */
package app.sport.navigation

import android.view.ViewGroup
import adapter.LayoutItem

class SpacerViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpacerViewHolder(this.getView(parent))
}
