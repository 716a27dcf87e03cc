package app.pelladex.rows

import app.recycler.Renderable
import app.velderio.selection.BoundCallbackReference

/**
 * Selectable text item bound to a click callback.
 */
class PellaDexTextItem(val text: String, val actionWhenClick: BoundCallbackReference, val dismissable: Boolean) : Renderable {

    override val renderableId: Int
        get() = R.layout.item_pelladex_text

    /**
     * Mutable selection state, false until set by a caller.
     */
    var selected: Boolean = false
}
