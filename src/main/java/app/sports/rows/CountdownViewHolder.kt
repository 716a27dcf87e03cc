/*
 * Shows the time left until the bound item's startDate, refreshed every second while attached. A
 * tap posts the item's uri on the bus.
 */
package app.sports.rows

import android.view.View
import app.adapters.rows.DatedLinkRow
import app.util.roundMillis
import com.evdavio.core.bus.Bus
import eventlevel.IntervalScheduler
import inplay.overview.params.UriHolder
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class CountdownViewHolder(
        view: View,
        bus: Bus
) : SelectionHolder<DatedLinkRow>(view, bus) {

    lateinit var minutesFormat: String
    lateinit var secondsFormat: String

    private var timer: Disposable? = null

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The previous timer is still the one disposed if the countdown has already run out
        val newTimer = IntervalScheduler.subscribeEvery(1, TimeUnit.SECONDS) { updateCountdown() }
        // Renders at once instead of waiting a second for the first tick.
        updateCountdown()
        timer = newTimer
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        timer?.dispose()
    }

    fun updateCountdown() {
        val currentDate = Date()
        // Milliseconds until the start, passed through roundMillis. The value is negative once the
        // start has passed, which falls into the "soon" branch.
        val diff = roundMillis((getItem().startDate.time - currentDate.time).toFloat())

        if (diff <= 1000) {
            subtitleView.setText(R.string.label_soon)
            timer?.dispose()
        } else {
            // A diff of 125000 gives 125 seconds, so minutesFormat gets 2. A diff of 45000 gives 0
            // minutes, so secondsFormat gets 45. Each format receives only one number.
            val totalSeconds = (diff / 1000).toInt()
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            if (minutes >= 1) {
                subtitleView.text = String.format(minutesFormat, minutes)
            } else {
                subtitleView.text = String.format(secondsFormat, seconds)
            }
        }
    }

    override fun onClick(view: View) {
        bus.postSticky(UriHolder(getItem().uri))
    }
}
