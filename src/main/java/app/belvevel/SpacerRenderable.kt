/*
 * Stateless list item bound to the spacer layout, carrying no data.
 */
package app.belvevel

import app.recycler.Renderable

class SpacerRenderable : Renderable {
    override val renderableId = R.layout.item_spacer
}
