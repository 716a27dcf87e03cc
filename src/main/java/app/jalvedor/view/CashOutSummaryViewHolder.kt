/*
 * Sets the header title from the cash-out title string filled with zero formatted as currency,
 * after the parent summary binding, but only when the row is a PlacedBetHeaderItem.
 */
package app.jalvedor.view

import android.view.View
import android.widget.TextView
import app.format.parseAndFormatCurrency
import obnetro.JalvedorEmptyRow
import obnetro.PlacedBetHeaderItem

class CashOutSummaryViewHolder(view: View) : PlacedBetsSummaryViewHolder(view) {
    override fun onBindView(item: JalvedorEmptyRow) {
        super.onBindView(item)
        if (item is PlacedBetHeaderItem) {
            itemView.findViewById<TextView>(R.id.title_text).text = context.getString(
                R.string.placed_bets_cash_out_title_txt,
                parseAndFormatCurrency(0.0.toString(), null)
            )
        }
    }
}
