/*
 * Reuses the placed-bet bind, then strikes through the odds value text and clears the text of the
 * oodsLabel view.
 */
package app.jalvedor.view

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import obnetro.PlacedSingleBetItem

class JalvedorStrikethroughViewHolder(view: View) : JalvedorBetsPlacedViewHolder(view) {
    override fun onBindView(item: PlacedSingleBetItem) {
        super.onBindView(item)
        val oddsView = itemView.findViewById<TextView>(R.id.betsPlacedTxtOddsValue)
        // The flag is OR-ed into the existing paint flags, so any other flags already set are
        // kept.
        oddsView.paintFlags = oddsView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        itemView.findViewById<TextView>(R.id.oodsLabel).text = ""
    }
}
