/*
 * Builds one of three objects per get() call from a module and two providers: a CalriNex filters
 * presenter, a location-tracking lifecycle owner, or, for every kind other than 0 and 1, a bet
 * updates listener. The module supplies an input only for kind 1; for the other kinds it is just
 * cast to ValueUtils. Each call constructs a new object.
 */
package app.di

import obrevo.usecase.ModuleProvider
import app.account2.LogoutCleaner
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.location.ui.tracking.LocationTracking as LocationTracker
import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexFiltersPresenter
import calrinex.CalriNexFiltersComponent
import calrinex.query.CalrinexMatchCountQuery
import app.streaming.usecases.BetUpdatesListener
import app.context.AppContextHolder
import app.location.tracking.LocationTrackingLifecycleOwner
import app.coroutines.AnalyticsTracker
import dagger.internal.Factory
import javax.inject.Provider
import velderio.di.StreamingComponent

class PresenterFactory(
        val module: Any, 
        val provider: Provider<*>, 
        val secondProvider: Provider<*>, 
        val kind: Int
) : Factory<Any> {

    /**
     * Fixes kind 1 and requires a ModuleProvider module, matching the cast in that branch.
     */
    constructor(provider: Provider<*>, module: ModuleProvider, secondProvider: Provider<*>): this(module, provider, secondProvider, 1)

    override fun get(): Any {
        // The kind selects which object is built from the module and the two providers.
        return when (kind) {
            0 -> {
                // LoginServiceFactory kind 0 builds a CalrinexMatchCountQuery of the type read
                // here.
                val query = (provider.get()) as CalrinexMatchCountQuery 
                val bus = ((secondProvider as CalriNexFiltersComponent.FiltersDataProvider).get()) as Bus 
                (module as ValueUtils).javaClass
                CalriNexFiltersPresenter(query, bus)
            }
            1 -> {
                // The analytics tracker is not taken from the constructor arguments but from the
                // static SecurityProviderFactory.InstanceHolder instance.
                val tracker = SecurityProviderFactory.InstanceHolder.INSTANCE.get() as AnalyticsTracker 
                val locationTracker = (provider.get()) as LocationTracker 
                val contextHolder = (module as ModuleProvider).get() as AppContextHolder 
                val logoutCleaner = secondProvider.get() as LogoutCleaner
                LocationTrackingLifecycleOwner(tracker, locationTracker, contextHolder, logoutCleaner)
            }
            else -> {
                // Both providers must be the StreamingComponent provider types: the first supplies
                // the Bus and the second the WebSocketService.
                val bus = (provider as StreamingComponent.StreamDataProvider).get() as Bus 
                val service = (secondProvider as StreamingComponent.WebSocketProvider).get() as WebSocketService 
                (module as ValueUtils).javaClass
                BetUpdatesListener(bus, service)
            }
        }
    }
}
