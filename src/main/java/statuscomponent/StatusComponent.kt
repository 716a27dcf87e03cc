package statuscomponent

import analytics.logger.AppComponent
import analytics.logger.AppDependencies
import android.content.Context
import app.storage2.KeyValueStore
import javax.inject.Provider

/**
 * The component that app.bindings2.StatusBindings serves as [AppComponent] (built in app.cashier.ui2.FactoryLambda):
 * its bindings take the context and the local storage from the application's [AppDependencies].
 */
class StatusComponent : AppComponent {
    lateinit var dependencyProvider: Provider<Context>

    /** The application context, read from the dependencies on every get. */
    class DependencyProvider(private val dependencies: AppDependencies) : Provider<Context> {
        override fun get(): Context = dependencies.getContext()
    }

    /** The local key-value store, read from the dependencies on every get. */
    class SecondaryDependencyProvider(private val dependencies: AppDependencies) : Provider<KeyValueStore> {
        override fun get(): KeyValueStore = dependencies.getLocalStorage()
    }
}
