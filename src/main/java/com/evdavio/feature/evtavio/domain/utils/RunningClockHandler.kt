package com.evdavio.feature.evtavio.domain.utils

import android.os.Handler
import android.os.Looper

import app.callbacks4.ClockUpdateRunnable

import com.evdavio.feature.evtavio.domain.models.evtavio.ClockData

import evtavio.scoreboard.TextSetter

class RunningClockHandler {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var callback: TextSetter? = null
    private var listener: ClockUpdateRunnable? = null

    private var clockData: ClockData? = null
    private var elapsedTime: Long = 0L

    companion object
}
