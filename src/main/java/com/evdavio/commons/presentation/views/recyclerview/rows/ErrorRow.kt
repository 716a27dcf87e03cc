/*
 * Full-width error row carrying an optional message and a mutable type string, keyed by the error
 * layout.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable

class ErrorRow(
        val errorMessage: String?
) : Renderable, OneInRow {
    override val renderableId: Int get() = R.layout.adapter_error_message
    var type = ""

}
