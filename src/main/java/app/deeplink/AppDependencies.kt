package app.deeplink

import app.datastore.PersistentDataStore
import app.listeners.EventListener2
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus

/**
 * The services exposed to the deeplink feature. AppModules supplies them.
 */
interface AppDependencies {

    val tracker: EventListener2

    val bus: Bus

    val dataStore: PersistentDataStore

    val appState: AppState
}
