/*
 * Logger2 that forwards each text unchanged to AnalyticsEvents.logBreadcrumb.
 */
package app.core.factory

import app.analytics.AnalyticsEvents

class DefaultLogger2 : Logger2 {
    override fun log(text: String) {
        AnalyticsEvents.logBreadcrumb(text)
    }
}
