/*
 * Builds the text for a running clock and, while the clock runs, posts it again every second. Each
 * run parses the "minutes:seconds" clock and shifts it by the time elapsed, counting down for a
 * reversed clock and up otherwise. It then adds the description, passes the trimmed text to the
 * callback and may re-post itself on the handler.
 */
package app.callbacks4

import com.evdavio.feature.evtavio.domain.utils.RunningClockHandler

class ClockUpdateRunnable(
    val target: Any, val cases: Int
) : Runnable {
    override fun run() {
        // cases 1 is the clock tick.
        when (cases) {
            1 -> {
                val text = StringBuilder()
                val runnableHandler = target as RunningClockHandler
                val clockData = runnableHandler.clockData
                val clock = clockData?.clock
                // The offset is the current time minus the handler's elapsedTime, in milliseconds.
                val currentTime = System.currentTimeMillis() - runnableHandler.elapsedTime
                var timer: String? = null
                val isReversedClock = clockData?.isReversedClock == true

                if (clock != null && clock.isNotEmpty()) {
                    // For "12:30" the parts are 720000 and 30000, so clockTime is 750000. A clock
                    // without a colon gives 0, and a non-numeric part throws
                    // NumberFormatException.
                    val minutePart = if (clock.indexOf(':') == -1) 0L
                    else clock.substring(0, clock.indexOf(':')).toLong() * 60 * 1000
                    val secondPart = if (clock.indexOf(':') == -1) 0L
                    else clock.substring(clock.indexOf(':') + 1).toLong() * 1000

                    val clockTime = minutePart + secondPart
                    val displayTime = if (isReversedClock) clockTime - currentTime else clockTime + currentTime

                    // A negative result is clamped to 00:00. An up-counting 750000 plus 5000 gives
                    // 12 minutes and 35 seconds, shown as "12:35".
                    val minutes = if (displayTime < 0) 0L else displayTime / (1000 * 60)
                    val seconds = if (displayTime < 0) 0L else displayTime % (1000 * 60) / 1000
                    timer = "%02d:%02d".format(minutes, seconds)
                }

                if (timer != null) {
                    text.append(timer).append('\n')
                }
                runnableHandler.clockData?.description?.let { text.append(it) }

                // trim drops the trailing newline when there is a timer but no description.
                runnableHandler.callback?.invoke(text.toString().trim())

                // Data that has only a description, or whose runClock is not true, is delivered
                // once and not rescheduled.
                if (runnableHandler.clockData?.clock != null && runnableHandler.clockData?.runClock == true) {
                    runnableHandler.handler.postDelayed(this, 1000)
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
