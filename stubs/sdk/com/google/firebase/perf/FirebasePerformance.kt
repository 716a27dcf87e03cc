// Stand-in for Firebase Performance Monitoring (not served here): hands out traces that time themselves locally.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
