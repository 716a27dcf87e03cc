/*
 * List item holding a single title string for the title layout.
 */
package app.belvevel

import app.recycler.Renderable

class TitleRenderable(val title: String) : Renderable {
    override val renderableId = R.layout.item_title_item
}
