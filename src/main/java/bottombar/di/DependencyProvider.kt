package bottombar.di

import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.commons.presentation.di.modules.KoinProvider
import dagger.internal.Factory
import javax.inject.Provider
import app.factory2.ModuleProvider as AccountManagerFactory

/**
 * Builds the dependency selected by [id] from its module and provider.
 */
class DependencyProvider(
    val mainAppComponentProvider: Any,
    val accountComponentProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {

    override fun get(): Any {
        // Any id other than 0 or 1 builds an EventMarketsFetcher.
        when (id) {
            // For id 0, mainAppComponentProvider must be an AccountManagerFactory and
            // accountComponentProvider must yield a BottomBarRepository, or the casts throw.
            else -> return OpenBetsCountUseCase(  // kind 0
                AccountManagerFactory.resolveAccountManager(
                    (mainAppComponentProvider as AccountManagerFactory).module as KoinProvider,
                ),
                accountComponentProvider.get() as BottomBarRepository,
            )

        }
    }
}
