/*
 * An outcome row with label, subLabel and a highlighted flag that also implements Markable; label
 * and subLabel must be assigned before they are read.
 */
package app.adapters.rows

import app.recycler.Renderable

class HighlightableOutcomeRow : Renderable, Markable {
    lateinit var label: String
    lateinit var subLabel: String
    var highlighted = false
    override val renderableId: Int
        get() = 2131624417

    override fun setMarked(marked: Boolean) {
        highlighted = false
    }
}
