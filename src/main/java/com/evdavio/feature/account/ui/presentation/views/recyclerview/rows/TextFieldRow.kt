/*
 * Wraps a TextField value as a Renderable row whose renderableId is one fixed constant, so every
 * instance reports the same id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import com.evdavio.feature.auth.domain.data.models.TextField
import app.recycler.Renderable

data class TextFieldRow(
    val value: TextField,
) : Renderable {
    override val renderableId: Int
        get() = 2131623974
}
