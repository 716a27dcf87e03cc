/*
 * Wires the card's button so that a tap calls the bound item's onClick.
 */
package app.velderio.widgets

import android.view.View
import app.belvevel.ClickableRenderable
import app.binding6.CardActionBinding
import viewholder.BaseViewHolder
import app.recycler.Renderable

class ButtonWidgetViewHolder(view: View) : BaseViewHolder<Renderable>(view) {

    val binding: CardActionBinding = CardActionBinding.bind(view)

    override fun onBindView(item: Renderable) {
        // The cast throws if the item is not a ClickableRenderable; each bind replaces the
        // button's previous listener.
        with(item as ClickableRenderable) {
            binding.button.setOnClickListener { onClick() }
        }
    }
}
