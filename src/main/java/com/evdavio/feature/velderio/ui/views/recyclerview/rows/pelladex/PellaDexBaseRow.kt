/*
 * An abstract base for PellaDex rows, holding a row index (-1 by default) and flags for the title
 * and compact layout.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex

import app.recycler.Renderable

abstract class PellaDexBaseRow(
    @JvmField val rowIndex: Int = -1,
    val showTitle: Boolean = true,
    val compact: Boolean = true
) : Renderable {
    companion object
}
