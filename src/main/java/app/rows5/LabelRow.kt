package app.rows5

import app.recycler.Renderable

/**
 * Renderable row holding one label string, tied to R.layout.item_label.
 */
class LabelRow(val item: String) : Renderable {

    override val renderableId = R.layout.item_label
}
