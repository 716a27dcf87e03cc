/*
 * Divider card row whose layout resource, by default a rounded gray card, doubles as its
 * renderableId.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable

class DividerCardViewRow(
        private val layout: Int = R.layout.adapter_rounded_card_gray_800,
        val separatorHorizontalMargin: Int? = null
) : Renderable {
    override val renderableId: Int get() = layout
}
