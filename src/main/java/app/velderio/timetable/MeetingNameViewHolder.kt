/*
 * Binds a timetable meeting title row by setting its text and letting a shared row helper style
 * the layout's background and margins from the item.
 */
package app.velderio.timetable

import android.view.View
import android.widget.TextView
import app.recycler.Renderable
import app.timetable.items.TimetableTitleItem
import app.recycler.BaseViewHolder
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper

class MeetingNameViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * One helper per holder, built once from the holder's context and reused across binds.
     */
    val rowHelper = FirstLastElementRowHelper(context)
    lateinit var layout: View

    override fun onBindView(timetableMeetingNameRow: Renderable?) {
        timetableMeetingNameRow as TimetableTitleItem

        layout = itemView.findViewById(R.id.meeting_item_layout)
        itemView.findViewById<TextView>(R.id.meeting_title).text = timetableMeetingNameRow.title

        rowHelper.setViewBackground(layout, timetableMeetingNameRow)
        rowHelper.applyMargins(layout, timetableMeetingNameRow)
    }
}
