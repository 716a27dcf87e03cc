package bonus

import app.storage2.KeyValueStore

/** What the bonus features ask of the application component (app.di.AppComponent serves it). */
interface BonusDependencies {
    fun storage(): KeyValueStore
}
