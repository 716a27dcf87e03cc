package app.rows5

import app.recycler.Renderable

/**
 * Renderable placeholder with no data, identified by R.layout.item_empty_card.
 */
class EmptyRowItem : Renderable {

    override val renderableId: Int = R.layout.item_empty_card
}
