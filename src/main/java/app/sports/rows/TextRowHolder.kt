/*
 * Shows a market outcome status row by writing its status text into the inactive-text view.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import app.adapters.rows.MarketOutcomeStatusRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class TextRowHolder(view: View) : BaseViewHolder(view) {
    public override fun onBindView(item: Renderable) {
        val statusItem = item as MarketOutcomeStatusRow
        (itemView.findViewById<TextView>(R.id.marketInactiveTextHolder))?.text = statusItem.status
    }
}
