/*
 * Timer callbacks for ticks, elapsed and remaining time updates, resets, and range changes that
 * carry segment bounds.
 */
package app.callbacks9

interface TimerCallbacks {

    fun onTick(elapsedTmMs: Int, remainingTmMs: Long)

    fun onElapsed(newElapsedSeconds: Long, newRemainingSeconds: Long)

    fun onReset()

    fun onRangeChanged(start: Long, end: Long, segmentStart: Long, segmentEnd: Long)
}
