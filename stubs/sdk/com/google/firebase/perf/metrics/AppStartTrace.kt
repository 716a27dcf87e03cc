// Stand-in for Firebase Performance Monitoring's app start trace (firebase-perf is not served): the times of the
// app start, the experiment trace that the first-draw sub-traces go into, and its logging.
package com.google.firebase.perf.metrics

import android.util.Log
import app.perf.ElapsedTimer
import com.google.firebase.perf.v1.TraceMetric
import java.util.UUID

class AppStartTrace {
    /** The class load time of the trace, the fallback start of the app. */
    private val classLoadTime = ElapsedTimer()

    /** When the first draw posted at the front of the queue ran; set once. */
    @JvmField var p: ElapsedTimer? = null

    /** The process start time, when the platform gives it. */
    @JvmField var g: ElapsedTimer? = null

    /** The experiment time-to-initial-display trace. */
    @JvmField val d: TraceMetric.Builder = TraceMetric.newBuilder().k("_experiment_app_start_ttid")

    /** Whether the system decided that the app started in the background. */
    @JvmField var u: Boolean = false

    /** How many draws were seen. */
    @JvmField var s: Long = 0L

    /** The performance session the start ran in. */
    @JvmField val q: Session = Session()

    /** The start of the app: the process start when known, else the class load time. */
    fun b(): ElapsedTimer = g ?: classLoadTime

    /** The class load time. */
    fun a(): ElapsedTimer = classLoadTime

    /** Logs the experiment trace. */
    fun d(trace: TraceMetric.Builder) {
        Log.d("FirebasePerf", trace.build().toString())
    }

    class Session {
        private val id = UUID.randomUUID().toString()

        /** The session's id. */
        fun a(): String = id
    }
}
