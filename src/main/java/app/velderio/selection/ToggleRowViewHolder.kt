/*
 * Binds a text item to the second toggle of a pair: it sets the label and the checked state from
 * the item.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexTextItem
import app.pelladex.ui.ViewClickListener2
import app.binding6.TogglePairBinding
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class ToggleRowViewHolder(rootView: View) : BaseViewHolder(rootView) {
    val binding = TogglePairBinding.bind(rootView)

    init {
        // The click listener is set once for the holder, not on each bind.
        rootView.setOnClickListener(ViewClickListener2(this, 2))
    }

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexTextItem
        with(binding.secondToggle) {
            // textOff, textOn and text all get the same string, so the label stays the same when
            // the toggle changes state.
            textOff = renderable.text
            textOn = renderable.text
            text = renderable.text
            this.isChecked = renderable.selected
        }
    }
}
