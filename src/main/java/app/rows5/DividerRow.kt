package app.rows5

import app.recycler.Renderable

/**
 * Renderable row with no data, identified by R.layout.item_divider.
 */
class DividerRow : Renderable {

    override val renderableId = R.layout.item_divider
}
