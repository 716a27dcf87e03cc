package limits

import enhanced.outcomes.EnhancedOutcomeManager as NetworkMonitor

/** What the limits features ask of the application component (app.di.AppComponent serves it). */
interface LimitsDependencies {
    fun networkMonitor(): NetworkMonitor
}
