package renderables

import app.recycler.Renderable

/**
 * Renderable for a casino text.
 */
class CasinoTextRenderable(val casinoText: String) : Renderable {
    /**
     * Holds a single text string for the card_casino_text layout.
     */
    override val renderableId: Int = R.layout.row_selection
}
