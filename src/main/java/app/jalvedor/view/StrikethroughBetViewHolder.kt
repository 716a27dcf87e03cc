/*
 * Shows a placed single bet as struck through, drawing a line through the selection details and
 * blanking the odds after the parent bind.
 */
package app.jalvedor.view

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import android.widget.TextView
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.jalvedor.ui.recyclerview.holders.PlacedBetsSingleViewHolder

class StrikethroughBetViewHolder (view: View) : PlacedBetsSingleViewHolder(view) {

    override fun onBindView(item: PlacedSingleBetItem) {
        super.onBindView(item)

        itemView.run {
            findViewById<TextView>(R.id.selection_details).apply {
                // OR adds the strike-through flag while keeping any paint flags already set on the
                // view.
                paintFlags = paintFlags or STRIKE_THRU_TEXT_FLAG
            }
            findViewById<TextView>(R.id.selection_odds).text = ""
        }
    }
}
