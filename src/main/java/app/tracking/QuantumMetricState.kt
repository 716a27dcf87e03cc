package app.tracking

/**
 * Singleton flag recording whether Quantum Metric tracking has been started, shared by every
 * tracker instance.
 */
object QuantumMetricState {

    var started: Boolean = false

}
