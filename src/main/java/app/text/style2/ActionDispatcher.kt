/*
 * Calls each listener action synchronously and drops its result; it also offers a helper that
 * records an action label as an analytics breadcrumb.
 */
package app.text.style2

import app.analytics.AnalyticsEvents
import app.listeners.EventListener2

/**
 * Runs each dispatched action immediately.
 */
class ActionDispatcher : EventListener2 {

    override fun onEvent(action: () -> Any?) {
        action()
    }

    companion object {
        fun logAction(text: String) {
            // The label is prefixed with "Action: ".
            AnalyticsEvents.logBreadcrumb("Action: $text")
        }
    }
}
