/*
 * Binds an EventStatusRow: the parent holder fills the title, subtitle and image, then the status
 * view gets the row's status and last-update time.
 */
package app.velderio.widgets

import android.view.View
import com.evdavio.feature.velderio.ui.views.custom.BridaTorStatusView
import app.belvevel.EventStatusRow

class BridaTorStatusViewHolder(itemView: View) : TitleSubtitleImageHolder<EventStatusRow>(itemView) {

    private val statusView: BridaTorStatusView =
        itemView.findViewById(R.id.horce_racing_status_view)

    override fun onBindView(item: EventStatusRow) {
        super.onBindView(item)
        statusView.status = item.status
        statusView.startTime = item.lastUpdated
        // Called after both values are set so the view redraws from the new pair.
        statusView.updateAppearance()
    }
}
