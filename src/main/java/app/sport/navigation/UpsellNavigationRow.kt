/*
 * Data row for an upsell entry with a drawable icon, title, subtitle and two optional navigation
 * actions, drawn with the upsell item layout.
 */
package app.sport.navigation

import androidx.annotation.DrawableRes
import app.recycler.TextContent
import com.evdavio.apiclient.data.models.navigation.NavigationItem

data class UpsellNavigationRow(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
    val action1: NavigationItem?,
    val action2: NavigationItem?
) :TextContent {
    override val renderableId: Int get() {
        return R.layout.layout_upsell_navigation_item
    }

    /**
     * Title and subtitle are joined with no separator, e.g. "Join" and "Now" give "JoinNow".
     */
    override fun getText(): String {
        return "$title$subtitle"
    }
}
