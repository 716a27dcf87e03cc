package app.deeplink

import app.di.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import com.evdavio.commons.presentation.di.modules.ActionInvoker

class AppModules(owner: Any?) : ComponentModule<AppDependencies>(owner) {
    /** The application component the module is built on. */
    private val app = owner as AppComponent

    override fun getComponents(): List<ComponentFactory<*>> {
        // Each run of the factory lambda builds a new view over the application's shared state.
        return listOf(
            ComponentFactory(AppDependencies::class.java) {
                AppDependenciesImpl(
                    app,
                    ActionInvoker(),
                    app.getBus(),
                    app.getCtaProcessorRegistry(),
                    app.appState(),
                )
            }
        )
    }
}
