/*
 * Builds one object chosen by id, casting both constructor values to the types that branch needs.
 * Id 0 gives an OpenBetsCountUseCase, id 1 a DeleteDeviceFunction, and every other id an
 * EventMarketsFetcher. Each call to get resolves its inputs again. If a cast does not match, get
 * throws ClassCastException and no object is built.
 */
package bottombar.di

import account.auth.DeleteDeviceFunction
import services.ServiceModule
import app.sports.markets.EventMarketsFetcher
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.commons.presentation.di.modules.KoinProvider
import auth.injection.AccountComponent
import dagger.internal.Factory
import javax.inject.Provider
import app.factory2.ModuleProvider as AccountManagerFactory
import velderio.SportsModule

/**
 * Builds the dependency selected by [id] from its module and provider.
 */
class DependencyProvider(
    val mainAppComponentProvider: Any,
    val accountComponentProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {

    override fun get(): Any {
        when (id) {
            // The main component must be an AccountManagerFactory whose module is a KoinProvider,
            // because that module resolves the account manager; accountComponentProvider must
            // yield a BottomBarRepository.
            0 -> return OpenBetsCountUseCase(
                AccountManagerFactory.resolveAccountManager(
                    (mainAppComponentProvider as AccountManagerFactory).module as KoinProvider,
                ),
                accountComponentProvider.get() as BottomBarRepository,
            )

            // For id 1, accountComponentProvider must be a provider
            // yielding an AuthApiService.
            1 -> {
                val service =
                    accountComponentProvider.get() as AuthApiService
                mainAppComponentProvider as ServiceModule
                return DeleteDeviceFunction(service)
            }

            else -> {
                // Every id other than 0 and 1, including negative ones, ends up here, so the
                // provider must yield a VelderioApiService.
                val service = accountComponentProvider.get() as VelderioApiService
                mainAppComponentProvider as SportsModule
                return EventMarketsFetcher(service)
            }
        }
    }
}
