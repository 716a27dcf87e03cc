package casinoentry

import app.callbacks9.BetPlacementCallbacks
import app.casino.navigation.CasinoCtaProcessor
import app.factory2.KoinHolder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent): the casino CTA processor, on the
 * casino navigation (game launcher included) that [navigationProvider] gives. A new processor on
 * every get().
 */
class CasinoLobbyFactory(
    @JvmField val module: KoinHolder,
    @JvmField val navigationProvider: Provider<*>,
) : Factory<Any> {
    override fun get(): Any = CasinoCtaProcessor(navigationProvider.get() as BetPlacementCallbacks)
}
