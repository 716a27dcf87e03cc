package overview.holders

import android.view.View
import app.overview.rows.OverviewListRow
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.ShowMoreEventsViewHolder
import events.SportEventsExpandedEvent

/**
 * The overview's "show more" button (type 0): marks the row expanded and asks the overview for the
 * rest of the sport's events (or of the competition, when the row belongs to one).
 */
class ShowMoreClickListener(
    private val type: Int,
    private val row: OverviewListRow,
    private val holder: ShowMoreEventsViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type == 0) {
            row.isExpanded = true
            holder.bus.post(SportEventsExpandedEvent(row.mode, row.sportId, row.callback))
        }
    }
}
