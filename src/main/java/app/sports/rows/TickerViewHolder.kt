/*
 * Shows an mm:ss countdown to the event start while attached, driven by a Runnable that
 * reschedules itself on a Handler. When the countdown ends for an enabled live event, it posts
 * EventIdHolder. A tap posts a TaggedEntry with the event id and tag.
 */
package app.sports.rows

import android.os.Handler
import android.view.View
import app.adapters.rows.DatedEventRow
import app.velderio.model.EventIdHolder
import app.velderio.model.TaggedEntry
import app.util.roundMillis
import com.evdavio.core.bus.Bus
import java.util.Date

class TickerViewHolder(
        view: View,
        bus: Bus
) : SelectionHolder<DatedEventRow>(view, bus) {

    private lateinit var tickUpdater: TickerUpdater
    private val handler = Handler()

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // Each attach creates a new updater for the current item. A delay of 0 runs it on the next
        // pass of the handler's looper.
        tickUpdater = TickerUpdater(getItem())
        handler.postDelayed(tickUpdater, 0)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Removes any pending tick so no update runs while detached.
        handler.removeCallbacks(tickUpdater)
    }

    override fun onClick(view: View) {
        bus.postSticky(TaggedEntry(getItem().eventId, tag = getItem().tag))
    }

    inner class TickerUpdater(val eventNavigationTab: DatedEventRow) : Runnable {

        override fun run() {
            val startDate = eventNavigationTab.startDate
            val currentDate = Date()

            val diff = roundMillis((startDate.time - currentDate.time).toFloat())
            // The updater stops rescheduling after this point, so enabled live events post
            // EventIdHolder once.
            if (diff <= 1000) {
                if (eventNavigationTab.enabled && eventNavigationTab.live) {
                    bus.postSticky(EventIdHolder(getItem().eventId))
                }
                subtitleView.setText(R.string.label_starting)
                return
            } else {
                // A diff of 125000 shows "02:05". Minutes have no cap, so 6000 seconds shows
                // "100:00".
                val totalSeconds = (diff / 1000).toInt()
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                subtitleView.text = String.format("%02d:%02d", minutes, seconds)
            }
            // Removing before posting keeps at most one pending copy of this runnable, even if run
            // was triggered again from outside.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 1000)
        }
    }
}
