/*
 * Row describing a navigation section by type, title and navigation items, shown with the section
 * item layout; its text is the title.
 */
package app.sport.navigation

import app.recycler.TextContent
import com.evdavio.apiclient.data.models.navigation.NavigationItem

class NavigationSectionRow(
    val type: NavigationSectionType,
    val title: String,
    val items: List<NavigationItem>
): TextContent {

    override val renderableId: Int get() {
        return R.layout.layout_navigation_section_item
    }

    override fun getText(): String {
        return title
    }
}
