// Stand-in for Firebase Performance Monitoring (not served here): a named trace that measures start to stop and logs it.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    private var startedAt = -1L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0) return
        Log.d("FirebasePerf", "$name ${SystemClock.elapsedRealtime() - startedAt} ms $attributes")
        startedAt = -1L
    }

    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }
}
