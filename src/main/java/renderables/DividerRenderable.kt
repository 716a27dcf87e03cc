/*
 * Stateless list item that only maps to casino_divider.
 */
package renderables

import app.recycler.Renderable

class DividerRenderable : Renderable{
    override val renderableId: Int = R.layout.casino_divider
}
