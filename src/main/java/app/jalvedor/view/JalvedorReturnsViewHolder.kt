/*
 * Runs the parent's two-line bind first. Then, only for rows that are a PlacedBetHeaderItem, it
 * also fills the potentialReturnLabel view with a zero amount formatted as currency.
 */
package app.jalvedor.view

import android.view.View
import android.widget.TextView
import app.format.parseAndFormatCurrency
import obnetro.JalvedorEmptyRow
import obnetro.PlacedBetHeaderItem

class JalvedorReturnsViewHolder(view: View) : JalvedorOddsInfoViewHolder(view) {

    override fun onBindView(item: JalvedorEmptyRow) {
        super.onBindView(item)
        if (item is PlacedBetHeaderItem) {
            itemView.findViewById<TextView>(R.id.potentialReturnLabel).text =
                context.getString(R.string.potentialReturnsLabel,
                    0.0.toString().parseAndFormatCurrency(null)
                )
        }
    }

}
