package consent

import preferences.AppPreferences

/** What the consent features ask of the application component (app.di.AppComponent serves it). */
interface ConsentDependencies {
    fun appPreferences(): AppPreferences
}
