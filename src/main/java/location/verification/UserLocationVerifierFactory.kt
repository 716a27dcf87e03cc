/*
 * Builds one of three dependencies, chosen by the case index. Index 0 yields a
 * UserLocationVerifier made from two use cases. Index 1 yields a RootStatus that wraps a RootBeer.
 * Any other index yields a TwoFactorMethodsAction around an AuthApiService. Each branch casts the
 * module and the provider to the types it expects, so a mismatched pairing throws a
 * ClassCastException when get is called rather than at construction.
 */
package location.verification

import inject.Factory
import inject.Provider2
import com.scottyab.rootbeer.RootBeer
import app.analytics2.WorkerExecutorProvider
import app.di2.RepositoryFactory
import services.ServiceModule
import auth.injection.AccountComponent
import account.auth.TwoFactorMethodsAction
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.commons.presentation.di.modules.FactoryProvider
import com.evdavio.feature.splash.domain.usecases.location.GetAddressesByLocationUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetLocationConfigAssetUseCase
import security.RootStatus

// The index selects which dependency this provider builds
class UserLocationVerifierFactory(
    private val module: Any,
    private val dependencyProvider: Provider2,
    private val caseIndex: Int
) : Factory {
    override fun get(): Any {
        // Every index other than 0 and 1, negative values included, builds the two-factor action.
        if (caseIndex != 0 && caseIndex != 1) {
            val authApiService = (dependencyProvider as AccountComponent.AuthApiServiceProvider).get() as AuthApiService
            module as ServiceModule
            return TwoFactorMethodsAction(authApiService)
        }
        if (caseIndex == 1) {
            val rootBeer = dependencyProvider.get() as RootBeer
            module as WorkerExecutorProvider
            return RootStatus(rootBeer)
        }
        // Index 0: the config use case comes from the module and the address use case comes from
        // the provider, and the two are combined into the verifier.
        val factoryProvider = module as FactoryProvider
        val locationConfigAsset = factoryProvider.get() as GetLocationConfigAssetUseCase
        val addressesByLocation = (dependencyProvider as RepositoryFactory).get() as GetAddressesByLocationUseCase
        return UserLocationVerifier(
            locationConfigAssetUseCase = locationConfigAsset,
            addressesByLocationUseCase = addressesByLocation
        )
    }
}
