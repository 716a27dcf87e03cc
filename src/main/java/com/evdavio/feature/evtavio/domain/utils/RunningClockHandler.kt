package com.evdavio.feature.evtavio.domain.utils

import android.os.Handler
import android.os.Looper

import com.evdavio.feature.evtavio.domain.models.evtavio.ClockData

class RunningClockHandler {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var callback: ((CharSequence) -> Unit)? = null

    /** The tick that advances the clock text each second; without one the clock's description shows as it is. */
    var listener: Runnable? = null

    var clockData: ClockData? = null
    var elapsedTime: Long = 0L

    /** Shows the clock: each earlier tick is dropped first, so one handler runs one clock. */
    fun start() {
        handler.removeCallbacksAndMessages(null)
        listener?.let { handler.post(it) } ?: callback?.invoke(clockData?.description.orEmpty())
    }

    companion object
}
