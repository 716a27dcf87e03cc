/*
 * A text renderable with a click callback that takes an Int, a dismissable flag and a mutable
 * selected state.
 */
package app.pelladex.rows

import app.recycler.Renderable

class PellaDexTextItem(val text: String, val actionWhenClick: (Int) -> Unit, val dismissable: Boolean) : Renderable {

    override val renderableId: Int
        get() = R.layout.item_pelladex_text

    /**
     * Starts false.
     */
    var selected: Boolean = false
}
