package app.rows5

import app.recycler.Renderable

/**
 * Renderable row for nullable text, tied to R.layout.item_text.
 */
class TextRow(val text: String?) : Renderable {

    override val renderableId = R.layout.item_text
}
