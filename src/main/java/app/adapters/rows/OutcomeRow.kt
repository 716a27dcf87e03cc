/*
 * A renderable row with label, subLabel and highlighted; both labels are lateinit and must be set
 * before they are read.
 */
package app.adapters.rows

import app.recycler.Renderable

class OutcomeRow : Renderable {
    override val renderableId: Int
        get() = 2131624418
    lateinit var label: String
    lateinit var subLabel: String
    var highlighted: Boolean = false


}
