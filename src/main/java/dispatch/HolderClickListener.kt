package dispatch

import android.view.View
import app.renderable2.EventRenderable
import calrinex.filter.rows.CalrinexFilterCourseViewHolder
import flags.RaceCourseFilterEvent

/**
 * Click of a calrinex filter row's button; [kind] 1 is the race course button of
 * CalrinexFilterCourseViewHolder, which asks for the race picker on the row's current choice.
 */
class HolderClickListener(private val holder: CalrinexFilterCourseViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val row = holder.item as EventRenderable
            holder.bus.post(RaceCourseFilterEvent(row.day, row.meetingId, row.eventIds))
        }
    }
}
