/*
 * An outcome row with label, subLabel and highlighted that implements Markable with a setMarked
 * that does nothing.
 */
package app.adapters.rows

import app.recycler.Renderable

class PlainOutcomeRow : Renderable, Markable {
    lateinit var label: String
    lateinit var subLabel: String
    var highlighted = false
    override val renderableId: Int
        get() = 2131624640

    override fun setMarked(marked: Boolean) {}
}
