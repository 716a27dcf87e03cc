// Stand-in for the Quantum Metric session-analytics SDK (not served here): accepts the session calls and writes the events sent while started to the log.
package com.quantummetric.instrument

import android.app.Application
import android.util.Log
import okhttp3.Interceptor

object QuantumMetric {
    private var started = false

    class Builder internal constructor() {
        fun start() {
            started = true
        }
    }

    @JvmStatic
    fun initialize(subscription: String, uid: String, application: Application): Builder = Builder()

    @JvmStatic
    fun stop() {
        started = false
    }

    @JvmStatic
    fun setUserEmailAddress(email: String?) {
    }

    @JvmStatic
    fun sendEvent(id: Int, value: String?, vararg types: EventType) {
        if (started) Log.d("QuantumMetric", "event $id $value ${types.toList()}")
    }

    /** Passes every request on unchanged. */
    @JvmStatic
    fun getOkHttp3Interceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
