/*
 * Placeholder row drawn with the empty-item layout and marked as one per row.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable

class EmptyItemRow : Renderable, OneInRow {
    override val renderableId: Int get() = R.layout.adapter_empty_item
}
