/*
 * Row carrying a version string, rendered with the app version item layout.
 */
package app.sport.navigation

import app.recycler.Renderable

class AppVersionRow(val version: String) : Renderable {
    override val renderableId: Int get() {
        return R.layout.item_view_app_version
    }
}
