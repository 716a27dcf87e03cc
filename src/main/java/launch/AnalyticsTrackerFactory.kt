package launch

import android.content.Context
import app.core.MainApplication
import app.tracking.QuantumMetricTracker
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent). kind 1: the analytics tracker of the
 * application that [contextProvider] hands out. [module] only selects this provision.
 */
class AnalyticsTrackerFactory(
    @JvmField val module: Any,
    @JvmField val contextProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any =
        QuantumMetricTracker((contextProvider.get() as Context).applicationContext as MainApplication)
}
