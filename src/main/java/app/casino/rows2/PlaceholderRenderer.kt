/*
 * Produces favourites holders from this item's layout and returns them as a star-projected
 * BaseViewHolder rather than BaseViewHolder<out Renderable>.
 */
package app.casino.rows2

import android.view.ViewGroup
import adapter.LayoutItem
import app.casino.rows.FavouritesHolder
import viewholder.BaseViewHolder

class PlaceholderRenderer(
    layoutId: Int
) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return FavouritesHolder(getView(viewGroup))
    }
}
