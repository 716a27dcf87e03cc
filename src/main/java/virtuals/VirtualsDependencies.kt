package virtuals

import app.tracking.AnalyticsTracker

/** What the virtuals features ask of the application component (app.di.AppComponent serves it). */
interface VirtualsDependencies {
    fun analyticsTracker(): AnalyticsTracker
}
