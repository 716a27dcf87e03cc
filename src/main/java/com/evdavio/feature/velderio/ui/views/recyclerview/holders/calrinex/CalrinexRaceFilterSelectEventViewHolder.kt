/*
 * Lays out one meeting's events as a tappable grid in a GridLayout, with a toggle for the whole
 * meeting in the first cell. onBindView clears and rebuilds the grid on every bind and records
 * each event's TextView in eventViews by eventId. clearSelection later uses that map to unselect
 * all of a meeting's events and recolor their views. The meeting toggle and each event view get
 * click listeners, and each listener is handed this holder along with the meeting or event.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.calrinex

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.res.ResourcesCompat
import androidx.gridlayout.widget.GridLayout
import app.renderable2.MeetingRenderable
import calrinex.filter.rows.CalrinexEventClickListener
import calrinex.filter.rows.CalrinexMeetingClickListener
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import colors.ColorResolver
import app.binding6.GridPairBinding
import viewholder.BaseViewHolder

class CalrinexRaceFilterSelectEventViewHolder(view: View, val bus: Bus) :
    BaseViewHolder<MeetingRenderable>(view) {

    /**
     * Filled in onBindView with one entry per event, and a rebind replaces entries that have the
     * same eventId. clearSelection looks views up here and skips events that have no entry.
     */
    val eventViews = HashMap<Long, TextView>()
    private val binding: GridPairBinding = GridPairBinding.bind(view)
    /**
     * Pixels per dp, used below as (dp * density + 0.5f).toInt() to round to the nearest pixel; at
     * density 1.5, 25dp gives 38px.
     */
    private val density = context.resources.displayMetrics.density

    init {
        // Marks the holder as not recyclable; onBindView still clears and rebuilds the grid on
        // each bind.
        setIsRecyclable(false)
    }

    /**
     * Sets isSelected to false on every event of the meeting and paints each one's view with
     * colorRed60, the unselected color that onBindView uses.
     */
    fun clearSelection(meeting: MeetingModel) {
        meeting.events.forEach {
            it.isSelected = false

            val view = eventViews.get(it.eventId)
            view?.setTextColor(ColorResolver.getColor(context, R.color.colorRed60))
        }
    }

    @SuppressLint("InflateParams")
    override fun onBindView(renderable: MeetingRenderable) {
        var buttonLayoutParams: GridLayout.LayoutParams
        val grid = binding.gridView
        grid.removeAllViews()

        val meeting = renderable.meeting

        var colum = 0
        var rowIndex = 0

        for (i in meeting.events.indices) {
            val event = meeting.events[i]

            // Each row holds four events in columns 1 to 4, so when colum reaches 5 it wraps to a
            // new row. The first event also lands here with colum 0, which moves rowIndex from 0
            // to 1. For 6 events, row 1 gets the meeting toggle at column 0 and events 0 to 3 at
            // columns 1 to 4, and row 2 gets events 4 and 5 at columns 1 and 2.
            if (colum % 5 == 0) {
                colum = 0
                rowIndex++
            }

            // Only the first row carries the meeting toggle at column 0; on later rows column 0 is
            // skipped and left empty.
            if (colum == 0 && rowIndex == 1) {
                buttonLayoutParams = GridLayout.LayoutParams()
                buttonLayoutParams.height = (25 * density + 0.5f).toInt()
                buttonLayoutParams.width = (90 * density + 0.5f).toInt()
                buttonLayoutParams.setMargins(0, 0, (16 * density + 0.5f).toInt(), 0)
                buttonLayoutParams.setGravity(Gravity.CENTER)
                buttonLayoutParams.rowSpec = GridLayout.spec(rowIndex)
                buttonLayoutParams.columnSpec = GridLayout.spec(colum)

                val button = LayoutInflater.from(context).inflate(R.layout.calrinex_all_event_button, null) as ToggleButton
                button.text = meeting.meetingName
                button.textOn = meeting.meetingName
                button.textOff = meeting.meetingName
                button.setOnClickListener(CalrinexMeetingClickListener(this, button, meeting))
                // The toggle shows as checked only when every event of the meeting is selected.
                button.isChecked = meeting.events.all { it.isSelected }
                button.layoutParams = buttonLayoutParams
                grid.addView(button)
                colum++
            } else if (colum == 0) {
                colum++
            }

            val eventCount = meeting.events.size

            val eventButton = TextView(context)

            eventButton.text = event.eventTitle
            eventButton.typeface = ResourcesCompat.getFont(eventButton.context, R.font.redsrock_medium)
            eventButton.textSize = 11f
            eventButton.ellipsize = TextUtils.TruncateAt.END
            eventButton.setSingleLine()
            eventButton.setTextColor(ColorResolver.getColor(eventButton.context, R.color.colorRed50))
            eventButton.setOnClickListener(CalrinexEventClickListener(this, meeting, event, eventButton))

            // Selected events are drawn black and unselected ones colorRed60, which replaces the
            // colorRed50 set above.
            if (event.isSelected) {
                eventButton.setTextColor(ColorResolver.getColor(context, R.color.colorBlack))
            } else {
                eventButton.setTextColor(ColorResolver.getColor(context, R.color.colorRed60))
            }

            buttonLayoutParams = GridLayout.LayoutParams()

            buttonLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A zero width combined with the column weight of 1f below makes the event columns
            // share the free width equally.
            buttonLayoutParams.width = 0

            if (colum > 0) {
                // The last row, (eventCount + 3) / 4, gets a 16dp bottom margin, and none for the
                // day's last meeting; for 6 events that is row 2. Other rows get 20dp.
                if ((eventCount + 3) / 4 == rowIndex) {
                    if (!renderable.checked)
                        buttonLayoutParams.setMargins(0, 0, 0, (16 * density + 0.5f).toInt())
                    else
                        buttonLayoutParams.setMargins(0, 0, 0, 0)
                } else {
                    buttonLayoutParams.setMargins(0, 0, 0, (20 * density + 0.5f).toInt())
                }
            }

            buttonLayoutParams.rowSpec = GridLayout.spec(rowIndex)
            buttonLayoutParams.columnSpec = GridLayout.spec(colum, 1, GridLayout.FILL, 1f)
            eventButton.layoutParams = buttonLayoutParams

            eventViews.put(event.eventId, eventButton)

            grid.addView(eventButton)

            colum++
        }

        // With fewer than four events, empty cells fill the rest of the first row to keep the layout
        val eventCount = meeting.events.size
        // Fillers go into row 1 from column eventCount + 1 to column 4; for 2 events that is
        // columns 3 and 4. With no events the loop above adds nothing, not even the toggle, so the
        // four fillers take columns 1 to 4.
        if (eventCount < 4) {
            for (j in eventCount + 1..4) {
                val eventButton = TextView(context)
                eventButton.text = ""
                eventButton.setSingleLine()

                buttonLayoutParams = GridLayout.LayoutParams()
                buttonLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                buttonLayoutParams.width = 0
                buttonLayoutParams.setMargins(0, 0, 0, (20 * density + 0.5f).toInt())

                buttonLayoutParams.rowSpec = GridLayout.spec(1)
                buttonLayoutParams.columnSpec = GridLayout.spec(j, 1, GridLayout.FILL, 1f)
                eventButton.layoutParams = buttonLayoutParams

                binding.gridView.addView(eventButton)
            }
        }
    }

    companion object
}
