package usecasefactory

import app.casino.CasinoRepository
import app.casino.lobby.CategoriesFallback
import com.evdavio.core.accountmanager.AccountManagerProxy
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the casino component (casino.injection.CasinoComponentImpl). kind 3: the lobby's
 * categories fallback on the local casino repository ([repositoryProvider]) and the account
 * manager ([accountProvider]). A new use case on every get().
 */
class LaunchServiceFactory(
    @JvmField val repositoryProvider: Provider<*>,
    @JvmField val accountProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any =
        CategoriesFallback(repositoryProvider.get() as CasinoRepository, accountProvider.get() as AccountManagerProxy)
}
