package app.deeplink

import app.di15.ComponentFactory
import app.di15.ComponentModule

class AppModules(owner: Any?) : ComponentModule<AppDependencies>(owner) {
    override fun getComponents(): List<ComponentFactory<*>> {
        // Each run of the factory lambda creates a new InMemoryAppState over the persistent data
        // store.
        return listOf(
            ComponentFactory(AppDependencies::class.java) { app ->
                AppDependenciesImpl(
                    app,
                    eventTracker(),
                    getBus(),
                    application(),
                    InMemoryAppState(persistentDataStore()),
                )
            }
        )
    }
}
