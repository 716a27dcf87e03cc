/*
 * Holds one sport navigation entry: its type, title, optional icon, child items, expanded state,
 * call to action, and an optional subject that receives its SportsAction events.
 */
package app.sport.navigation

import androidx.annotation.DrawableRes
import app.R
import app.consumers.SportsAction
import app.parcel2.CallToAction
import app.recycler.TextContent
import io.reactivex.subjects.Subject
import com.evdavio.apiclient.data.models.navigation.NavigationItem

data class SportNavigationRow(
    val type: String,
    val title: String,
    @DrawableRes val icon: Int?,
    val children: List<NavigationItem>,
    val expanded: Boolean,
    val cta: CallToAction?,
    val actionDispatcher: Subject<SportsAction>?
) : TextContent {
    /**
     * Joins the title and the expanded flag, so Football with true gives Footballtrue and the text
     * changes once the row is toggled.
     */
    override fun getText(): String = "$title$expanded"

    override val renderableId: Int
        get() = R.layout.item_view_navigation_row

    companion object {
        /**
         * Returns a new row equal to the given one except for the expanded flag, callable
         * statically from Java.
         */
        @JvmStatic
        fun copyWithExpanded(item: SportNavigationRow, expanded: Boolean): SportNavigationRow {
            return SportNavigationRow(
                type = item.type,
                title = item.title,
                icon = item.icon,
                children = item.children,
                expanded = expanded,
                cta = item.cta,
                actionDispatcher = item.actionDispatcher
            )
        }
    }
}
