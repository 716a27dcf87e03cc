package obnetro

import app.recycler.Renderable

/**
 * A label and its value (the tax dialog's returns, tax and net lines), drawn in the two-line item layout.
 */
class JalvedorValueRow(val leftValue: CharSequence, val rightValue: CharSequence) : Renderable {
    override val renderableId = R.layout.item_jalvedor_header
}
