/*
 * Dagger factory that builds one of three use cases, chosen by id, from a single injected
 * provider.
 */
package app.jalvedor

import app.casino.CasinoApi
import app.casino.FilterRepository
import app.casino.FilterRepositoryProvider
import app.casino.lobby.CasinoRepositoryUseCase
import app.casino.lobby.GetFavouriteGamesUseCase
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import javax.inject.Provider

class JalvedorModuleFactory(val provider: Provider<*>, val id: Int) : dagger.internal.Factory<Any> {
    /**
     * Ids 0 and 1 cast the provided value; any other id requires the provider itself to be a
     * FilterRepositoryProvider.
     */
    override fun get(): Any = when (id) {
        0 -> PlaceBetUseCase(provider.get() as JalvedorApiServices)
        1 -> GetFavouriteGamesUseCase(provider.get() as CasinoApi)
        else -> CasinoRepositoryUseCase((provider as FilterRepositoryProvider).get() as FilterRepository)
    }
}
