/*
 * A row that carries one description string and a fixed renderableId.
 */
package app.adapters.rows

import app.recycler.Renderable

class DescriptionRow(val description: String) : Renderable {
    override val renderableId: Int
        get() = 2131624237
}
