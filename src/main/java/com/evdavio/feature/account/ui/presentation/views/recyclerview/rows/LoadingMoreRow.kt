/*
 * Loading-more indicator row that carries a session id, an offset that can be changed, and the
 * rows in rowStorage.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable

class LoadingMoreRow(
    val sessionId: String,
    var offset: Int,
    val rowStorage: List<Renderable>
) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_loading_more
}
