/*
 * Handles a tap on a market period. It stores the tapped period on the row and marks the row
 * expanded. It then posts a MarketPeriodTarget with the row's mode and slider item id on the
 * holder's bus, and re-highlights every period view against the updated row.
 */
package overview.holders

import android.view.View
import app.overview.rows.MarketTypeRow
import inplay.overview.params.MarketPeriodTarget
import com.evdavio.apiclient.data.models.inplay.overview.MarketTypePeriodModel

class MarketTypeClickListener(private val marketType: MarketTypePeriodModel, private val selection: MarketTypeRow, private val viewHolder: MarketPeriodsHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val row = selection

        val oldPeriod = row.selectedPeriod
        val newPeriod = marketType

        // A tap on the current period, or any tap while the row is expanded, does nothing. So at
        // most one change is posted until isExpanded is reset.
        if (newPeriod == oldPeriod || row.isExpanded) {
            return
        }

        row.selectedPeriod = newPeriod
        row.isExpanded = true

        val holder = viewHolder

        holder.bus.post(MarketPeriodTarget(row.mode,
                row.sliderItemId,
                newPeriod))

        for (view in holder.periodViews) {
            // A text that is not a String, such as spanned text, is passed as null because of the
            // safe cast.
            holder.highlightPeriod(view, row, view.text as? String)
        }
    }
}
