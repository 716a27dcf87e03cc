/*
 * Holds the state of one selectable text row: the value shown as text, the enabled and selected
 * flags, the colors and the click callback; renderableId is the layout id CasinoRendererFactory
 * maps to CasinoItemRenderer.
 */
package app.casino.adapter

import android.content.res.ColorStateList
import app.recycler.Renderable

class SelectableItem<T>(mask: Int) : Renderable {
    override val renderableId: Int
        get() = R.layout.viewholder_text_item
    var enabled: Boolean = false

    lateinit var onItemClick: CallbackDispatcher

    lateinit var textColor: ColorStateList
    lateinit var selectedTextColor: ColorStateList

    var value: T? = null
    var selected: Boolean = false

    // Always fails; instances are made through the Int constructor
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun toString(): String {
        return value.toString()
    }
}
