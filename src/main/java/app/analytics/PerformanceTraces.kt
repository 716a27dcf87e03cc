/*
 * Holds three app-wide Performance Monitoring traces, each null until assigned.
 */
package app.analytics

import com.google.firebase.perf.metrics.Trace

object PerformanceTraces {
    var firstTrace : Trace? = null
    var secondTrace : Trace? = null
    var thirdTrace : Trace? = null
}
