package onboarding

import app.tracking.QuantumMetricTracker
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack

/** What the onboarding features ask of the application component (app.di.AppComponent serves it). */
interface OnboardingDependencies {
    fun attributionTrack(): AttributionTrack

    fun attributionId(): String

    fun trackData(): QuantumMetricTracker
}
