// Stand-in for Firebase Performance Monitoring's trace record (firebase-perf is not served): a named span with its
// start, duration, sub-traces, counters, attributes and session ids, built by its Builder.
package com.google.firebase.perf.v1

class TraceMetric private constructor(
    val name: String,
    val clientStartTimeUs: Long,
    val durationUs: Long,
    val subtraces: List<TraceMetric>,
    val counters: Map<String, Long>,
    val attributes: Map<String, String>,
    val sessionIds: List<String>,
) {
    override fun toString(): String =
        "$name start=$clientStartTimeUs us duration=$durationUs us counters=$counters attributes=$attributes subtraces=$subtraces"

    class Builder internal constructor() {
        private var name = ""
        private var startUs = 0L
        private var durationUs = 0L
        private val subtraces = ArrayList<TraceMetric>()
        private val counters = LinkedHashMap<String, Long>()
        private val attributes = LinkedHashMap<String, String>()
        private val sessionIds = ArrayList<String>()

        /** The trace's name. */
        fun k(name: String): Builder = apply { this.name = name }

        /** The client start time, in microseconds. */
        fun i(startUs: Long): Builder = apply { this.startUs = startUs }

        /** The duration, in microseconds. */
        fun j(durationUs: Long): Builder = apply { this.durationUs = durationUs }

        /** Adds one sub-trace. */
        fun d(subtrace: TraceMetric): Builder = apply { subtraces.add(subtrace) }

        /** Adds these sub-traces. */
        fun b(subtraces: Iterable<TraceMetric>): Builder = apply { this.subtraces.addAll(subtraces) }

        /** Whether the system decided the start was in the foreground ("true" or "false"). */
        fun h(systemDeterminedForeground: String): Builder =
            apply { attributes["systemDeterminedForeground"] = systemDeterminedForeground }

        /** Sets the counter [name] to [count]. */
        fun g(count: Long, name: String): Builder = apply { counters[name] = count }

        /** Adds the id of the performance session this trace ran in. */
        fun c(sessionId: String): Builder = apply { sessionIds.add(sessionId) }

        fun build(): TraceMetric =
            TraceMetric(name, startUs, durationUs, subtraces.toList(), counters.toMap(), attributes.toMap(), sessionIds.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
