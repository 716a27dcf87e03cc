package cashier

import app.storage2.KeyValueStore

/** What the cashier features ask of the application component (app.di.AppComponent serves it). */
interface CashierDependencies {
    fun localStorage(): KeyValueStore
}
