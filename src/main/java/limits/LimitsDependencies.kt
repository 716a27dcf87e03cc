package limits

import app.network3.NetworkMonitor

/** What the limits features ask of the application component (app.di.AppComponent serves it). */
interface LimitsDependencies {
    fun networkMonitor(): NetworkMonitor
}
