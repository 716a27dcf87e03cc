package app.tracking

import app.core.MainApplication
import com.quantummetric.instrument.EventType
import com.quantummetric.instrument.QuantumMetric

/**
 * Implements AnalyticsTracker on the Quantum Metric SDK. Each call is guarded by the shared
 * started flag, so repeated starts or stops do nothing, and identifying a user is skipped unless
 * tracking is running.
 */
class QuantumMetricTracker(
    private val application: MainApplication
) : AnalyticsTracker {
    override fun startTracking() {
        if (!QuantumMetricState.started) {
            QuantumMetric.initialize("YOUR_QUANTUM_METRIC_SUBSCRIPTION", "YOUR_QUANTUM_METRIC_UID", application).start()
            // The flag is set only after start returns, so an exception from initialize or start
            // leaves it false.
            QuantumMetricState.started = true
        }
    }

    override fun stopTracking() {
        if (QuantumMetricState.started) {
            QuantumMetric.stop()
            QuantumMetricState.started = false
        }
    }

    override fun identifyUser(userName: String, accountId: String) {
        if (QuantumMetricState.started) {
            QuantumMetric.setUserEmailAddress(userName)
            val eventType = EventType.Login
            // Two events are sent carrying accountId; only the first is typed as a login.
            QuantumMetric.sendEvent(313, accountId, eventType)
            QuantumMetric.sendEvent(530, accountId)
        }
    }
}
