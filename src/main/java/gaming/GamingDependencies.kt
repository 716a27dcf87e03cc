package gaming

import features.flags.FeatureFlagTarget

/** What the gaming features ask of the application component (app.di.AppComponent serves it). */
interface GamingDependencies {
    fun flagsController(): FeatureFlagTarget
}
