/*
 * Produces a CasinoGameLauncher wired to a connectivity observer, a feedback notifier and the
 * event bus, each taken from an untyped provider and cast on every get call.
 */
package app.casino.factory

import casino3.CasinoGameLauncher
import com.evdavio.core.bus.Bus
import app.network.connectivity.ConnectivityObserver
import dagger.internal.Factory
import parcel.CasinoComponent as SourceScreen
import services.ServiceModule
import toast.FeedbackNotifier
import dagger.internal.Provider as DaggerProvider

class ConnectionNotificationFactory(
    val module: ServiceModule,
    val connectivityObserverProvider: DaggerProvider<*>,
    val feedbackNotifierProvider: DaggerProvider<*>,
    val busProvider: DaggerProvider<*>
) : Factory<CasinoGameLauncher> {

    override fun get(): CasinoGameLauncher {
        // All three casts run before construction, so a provider bound to another type throws
        // ClassCastException and no launcher is created.
        val connectivityObserver = connectivityObserverProvider.get() as ConnectivityObserver
        val feedbackNotifier = feedbackNotifierProvider.get() as FeedbackNotifier
        val bus = busProvider.get() as Bus
        val source = SourceScreen.CASINO_LOBBY
        return CasinoGameLauncher(connectivityObserver, feedbackNotifier, bus)
    }
}
