package app.factory2

import app.cta2.AndroidNavigation
import inject.Factory
import inject.Provider2
import offers.OfferDetailsUseCase
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import javax.inject.Provider

// kind selects which service or helper get() builds from the dependency and provider.
class ServiceFactory : Factory {
    val kind: Int
    val dependency: Any
    val provider: Provider<*>

    /**
     * kind is not validated. Any value other than 0 or 4 takes the last branch and fails there
     * with ClassCastException if the provider is of another type.
     */
    constructor(dependency: Any, provider: Provider<*>, kind: Int) {
        this.kind = kind
        this.dependency = dependency
        this.provider = provider
    }

    constructor(provider: Provider<*>, moduleProvider: ModuleProvider) {
        // Fixes kind 4, the only branch that reads dependency as a ModuleProvider.
        kind = 4
        this.provider = provider
        this.dependency = moduleProvider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val state = provider.get() as AppState
                val koinHolder = dependency as KoinHolder
                // Navigation targets MainActivity by class name and uses the application context
                // held by the KoinHolder.
                val name: String = MainActivity::class.java.name
                val context = koinHolder.applicationContext
                return AndroidNavigation(context, name, state)
            }
            4 -> {
                val repository = provider.get() as OffersRepository
                val accountManager: AccountManagerProxy =
                    ModuleProvider.resolveAccountManager((dependency as ModuleProvider).module as KoinProvider)
                return OfferDetailsUseCase(repository, accountManager)
            }
            else -> {
                val service = (provider as Provider2).get() as WebSocketService
                return PushGatewayBetUpdates(service)
            }
        }
    }
}
