/*
 * Row drawn with a caller-chosen layout and background drawable, plus a mutable expansion flag.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import app.recycler.Renderable

class RoundedCornerRow(
        private val layout: Int,
        val drawableBackground: Int
) : Renderable {
    override val renderableId: Int get() = layout

    var isExpanded: Boolean = false
}
