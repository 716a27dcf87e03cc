/*
 * Data row whose title is both its text and the content shown with the navigation label item
 * layout.
 */
package app.sport.navigation

import app.recycler.TextContent

data class NavigationLabelRow(
    val title:String
) :TextContent {

    override val renderableId: Int get() {
        return R.layout.layout_navigation_label_item
    }

    override fun getText(): String {
        return title
    }
}
