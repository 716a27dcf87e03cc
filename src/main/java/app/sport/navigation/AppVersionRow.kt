package app.sport.navigation

import app.recycler.Renderable

/**
 * Implements only Renderable, not TextContent, so it provides no text.
 */
class AppVersionRow(val version: String) : Renderable {
    override val renderableId: Int get() {
        return R.layout.layout_navigation_app_version
    }
}
