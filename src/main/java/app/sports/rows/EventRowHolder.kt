/*
 * Binds an esport event row: the title, a time line, an accessibility description, in-play and
 * coable icons, and an optional accessory label. The time line is the formatted start time plus
 * any event information. onBindView records in hasAccessoryText whether the accessory label is
 * shown. onClick depends on that flag, so a tap posts a sticky StreamParams only after a bind that
 * found accessory text.
 */
package app.sports.rows

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapters.rows.EsportPayloadRow
import app.format.formatDateTime2
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.velderio.model.StreamParams
import com.evdavio.core.bus.Bus

class EventRowHolder(itemView: View, private val bus: Bus) : BaseViewHolder(itemView), View.OnClickListener {
    private val titleView: TextView by lazyFindView(R.id.title)
    private val timeView: TextView by lazyFindView(R.id.time)
    private val accessoryView: TextView by lazyFindView(R.id.accessory_title)
    private val coableIcon: ImageView by lazyFindView(R.id.event_coable)
    private val inplayIcon: ImageView by lazyFindView(R.id.event_inplay)
    /**
     * Set on every bind and read in onClick; it is false before the first bind, so a tap at that
     * point posts nothing.
     */
    private var hasAccessoryText: Boolean = false

    init {
        itemView.setOnClickListener(this)
    }

    public override fun onBindView(item: Renderable) {
        val esportItem = item as EsportPayloadRow
        titleView.text = esportItem.titleOrEmpty
        // Event information is appended after one space only when non-empty, e.g. time "18:30" and
        // information "Final" give "18:30 Final". If the formatted time is empty but information
        // exists, the text starts with a space and is still shown.
        val time = formatDateTime2(context, esportItem.payload.startTime) + if (esportItem.payload.eventInformation.isNotEmpty()) " " + esportItem.payload.eventInformation else ""
        if (time.isEmpty()) {
            timeView.makeGone()
        } else {
            timeView.makeVisible()
            timeView.text = time
        }

        // Joins the title and the formatted start time through contentDescriptionFormat, leaving
        // the event information out of the spoken description.
        val contentDescription = String.format(contentDescriptionFormat, esportItem.titleOrEmpty, formatDateTime2(context, esportItem.payload.startTime))
        titleView.contentDescription = contentDescription
        inplayIcon.updateVisibility(esportItem.payload.isInplay)
        coableIcon.updateVisibility(esportItem.payload.isCoable)
        val accessoryText = esportItem.payload.accessoryText ?: ""
        // A null accessory text counts as empty; it hides the accessory view and clears the flag.
        hasAccessoryText = if (accessoryText.isEmpty()) {
            accessoryView.makeGone()
            false
        } else {
            accessoryView.makeVisible()
            accessoryView.text = esportItem.payload.accessoryText ?: ""
            true
        }
    }

    override fun onClick(v: View) {
        if (hasAccessoryText) {
            val esportItem = item as EsportPayloadRow
            // The request carries the payload uri, empty when null, and is muted only for virtual
            // esport rows.
            bus.postSticky(StreamParams(esportItem.payload.sportId,
                esportItem.note,
                esportItem.sequence,
                esportItem.payload.eventId,
                esportItem.titleOrEmpty,
                esportItem.payload.uri ?: "",
                muted = esportItem.virtualEsport))
        }
    }

    companion object {
        /**
         * Used with String.format and needs exactly two arguments, the title and the time.
         */
        private const val contentDescriptionFormat = "%s %s"
    }
}
