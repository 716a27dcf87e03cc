/*
 * Shared state for a collapsible header row: title, expansion and loading flags, and ids. Its
 * child rows are built lazily by a subclass hook the first time renderableChildren is read.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import app.recycler.Renderable

abstract class BaseCollapsibleHeaderRow(
        val fragmentId: Long = 0,
        val title: String? = null,
        var isExpanded: Boolean = false,
        val needsToLoadChildren: Boolean = true,
        var headerTag: String = ""
) : Renderable {
    var isLoading = false
    var isAutoHandleExpandFlag = false
    // Built lazily by the subclass on first access
    var renderableChildren: List<Renderable>? = null
        get() {
            if (field == null) {
                // The subclass hook must assign renderableChildren; if it leaves it null, this
                // returns null and every later read runs the hook again.
                initializeRenderableChildrenList()
            }
            return field
        }

    abstract fun initializeRenderableChildrenList()
    var uri: String? = null
    var numberOfChildren: Int = 0
    var headerId: Long = 0
    var sportId: Long = 0
    override val renderableId: Int get() {
        return 0
    }
}
