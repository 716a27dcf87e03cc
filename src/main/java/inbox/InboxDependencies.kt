package inbox

import legacy.LegacyService

/** What the inbox features ask of the application component (app.di.AppComponent serves it). */
interface InboxDependencies {
    fun legacyService(): LegacyService
}
