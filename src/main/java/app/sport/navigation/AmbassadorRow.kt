/*
 * Row model that wraps an optional navigation item and renders with the ambassador item layout;
 * its text is always empty.
 */
package app.sport.navigation

import app.recycler.TextContent
import com.evdavio.apiclient.data.models.navigation.NavigationItem

data class AmbassadorRow(val data: NavigationItem?): TextContent {

    override val renderableId: Int get() {
        return R.layout.layout_ambassador_item
    }

    override fun getText(): String {
        return ""
    }
}
