package modules

import app.casino.CasinoApi
import app.casino.CasinoRepository
import app.casino.lobby.CategoriesUpdater
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the casino component (casino.injection.CasinoComponentImpl). kind 2: the lobby's
 * category updater on the remote casino repository ([remoteProvider]) and the local one
 * ([localProvider]). A new updater on every get().
 */
class CombinedServiceFactory(
    @JvmField val remoteProvider: Provider<*>,
    @JvmField val localProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any =
        CategoriesUpdater(remoteProvider.get() as CasinoApi, localProvider.get() as CasinoRepository)
}
