/*
 * Binds a timetable event's title to a text view and sets a click listener tied to this holder on
 * every bind.
 */
package app.velderio.timetable

import android.view.View
import android.widget.TextView
import app.listeners3.SwitchClickListener
import app.recycler.Renderable
import app.timetable.items.TimetableEventItem
import app.recycler.BaseViewHolder
import com.evdavio.core.bus.Bus

class TextItemViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {

    override fun onBindView(item: Renderable?) {
        // Throws unless the item is a TimetableEventItem.
        item as TimetableEventItem
        val mainButton = itemView.findViewById<TextView>(R.id.title)
        mainButton.text = item.event.title
        mainButton.setOnClickListener(SwitchClickListener(this@TextItemViewHolder, 4))
    }
}
