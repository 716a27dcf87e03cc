/*
 * Row for an empty-list message, identified by its layout resource.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable

class EmptyMessageRow : Renderable {
    override val renderableId: Int get() = R.layout.adapter_empty_message
}
