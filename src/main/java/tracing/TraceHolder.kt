package tracing

import com.google.firebase.perf.metrics.Trace

/**
 * The one performance trace that a screen load shares between its start and the list that ends
 * it; null while no load is being timed.
 */
object TraceHolder {
    var trace: Trace? = null
}
