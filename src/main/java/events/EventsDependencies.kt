package events

import app.tracking.AnalyticsTracker
import com.evdavio.pgate.data.services.PushGatewayOutcomes

/** What the events features ask of the application component (app.di.AppComponent serves it). */
interface EventsDependencies {
    fun pushOutcomes(): PushGatewayOutcomes

    fun tracker(): AnalyticsTracker
}
