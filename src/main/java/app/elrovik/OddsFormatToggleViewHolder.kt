/*
 * Binds a PriceItUpRange as a toggle button whose label describes an odds range and whose checked
 * state follows the range's selection. The label is chosen from which bounds are present, with
 * each present bound formatted by MibeTra.formatOddsText.
 */
package app.elrovik

import android.view.View
import android.widget.ToggleButton
import app.actions.TaggedClickListener
import app.pelladex.rows2.PriceItUpRange
import viewholder.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.feature.mibetra.domain.MibeTra

class OddsFormatToggleViewHolder(itemView: View?) :
    BaseViewHolder<Renderable>(itemView) {

    public override fun onBindView(item: Renderable) {
        // An item that is not a PriceItUpRange throws ClassCastException.
        val range = item as PriceItUpRange
        itemView.findViewById<ToggleButton>(R.id.tgl_tab).apply {
            setOnClickListener(TaggedClickListener(this@OddsFormatToggleViewHolder, 6))
            // The on and off texts are set to the same value, so toggling never changes the label.
            fun setText(text: String?) {
                textOn = text
                textOff = text
            }

            // Null bounds count as empty. With both empty the default text is used, and with only
            // toOdds present the "to" string is used, and so on.
            val fromOdds = range.fromOdds.orEmpty()
            val toOdds = range.toOdds.orEmpty()
            setText(with(context) {
                when {
                    fromOdds.isEmpty() && toOdds.isEmpty() -> range.defaultText
                    fromOdds.isEmpty() -> getString(R.string.piu_selection_to_odds_title, MibeTra.formatOddsText(toOdds))
                    toOdds.isEmpty() -> getString(R.string.piu_selection_from_odds_title, MibeTra.formatOddsText(fromOdds))
                    else -> getString(R.string.piu_selection_odds_range_title, MibeTra.formatOddsText(fromOdds), MibeTra.formatOddsText(toOdds))
                }
            })
            // The selection is applied after the text, so the label is already final when the
            // checked state changes.
            isChecked = range.selected
        }
    }
}
