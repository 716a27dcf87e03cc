package app.perf

import android.os.SystemClock

/**
 * A point in time as the app start trace records it: [a] is the wall clock in microseconds and
 * [elapsedMicros] the monotonic clock at the same moment, so that durations survive clock changes.
 */
class ElapsedTimer(
    @JvmField val a: Long = System.currentTimeMillis() * 1000L,
    @JvmField val elapsedMicros: Long = SystemClock.elapsedRealtimeNanos() / 1000L,
) {
    /** Microseconds from this point to [end]; to now when [end] is null. */
    fun b(end: ElapsedTimer?): Long = (end ?: ElapsedTimer()).elapsedMicros - elapsedMicros
}
