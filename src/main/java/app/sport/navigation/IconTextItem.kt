/*
 * Pairs a title with a drawable resource, rendered with the icon-text item layout.
 */
package app.sport.navigation

import androidx.annotation.DrawableRes
import app.R
import app.recycler.Renderable

class IconTextItem(val title: String, @DrawableRes val iconRes: Int) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_icon_text
}
