/*
 * A mutable row with an optional title, a count starting at 0 and a sport id starting at 0.
 */
package app.adapters.rows

import app.recycler.Renderable

class StatusInfoRow : Renderable {
    var title: String? = null
    var count = 0
    var sportId = 0L

    override val renderableId: Int
        get() = 2131624894
}
