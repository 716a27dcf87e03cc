// Stand-in for the Quantum Metric session-analytics SDK (not served here): the event types the app sends.
package com.quantummetric.instrument

enum class EventType {
    Login,
}
