package app.listeners3

import android.view.View
import app.timetable.events.StreamEvent
import app.timetable.items.TimetableEventItem
import app.velderio.timetable.TextItemViewHolder

/**
 * Click listener that runs the action chosen by [kind] on [target]; target must be the type that
 * branch casts to.
 */
class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A timetable event row: the event's uri goes out as a StreamEvent, as the day buttons' links do.
            4 -> {
                val holder = target as TextItemViewHolder
                holder.bus.post(StreamEvent((holder.getItem() as TimetableEventItem).event.uri))
            }
        }
    }
}
