package app.jalvedor.view

import android.view.View
import android.widget.TextView
import app.format.parseAndFormatCurrency
import obnetro.JalvedorEmptyRow
import viewholder.BaseViewHolder

/**
 * The total row of the bets to be placed (layout item_jalvedor_betstobeplaced_6_total): the
 * potential returns label, with the amount at zero as in the returns row.
 */
class JalvedorTotalViewHolder(view: View) : BaseViewHolder<JalvedorEmptyRow>(view) {

    override fun onBindView(item: JalvedorEmptyRow) {
        itemView.findViewById<TextView>(R.id.potentialReturnLabel).text =
            context.getString(R.string.potentialReturnsLabel, 0.0.toString().parseAndFormatCurrency(null))
    }
}
