/*
 * Models a widget's display: either hidden, or a list of renderables plus whether it is a refresh.
 */
package com.evdavio.feature.velderio.ui.presenters.widgets

import app.recycler.Renderable

sealed class RenderState {
    data object Hidden : RenderState()
    data class Visible(
        val renderables: List<Renderable>,
        val isRefresh: Boolean
    ) : RenderState()
}
