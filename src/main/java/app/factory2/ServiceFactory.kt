/*
 * Builds networking services, use cases and Android helpers on demand. get() chooses by kind and
 * casts the shared provider and dependency to what that branch needs. kinds 2 and 6 create a
 * service interface from a provided Retrofit. kinds 3, 5 and every kind outside 0 to 6 wrap a
 * provided service in a use case or data source. kind 0 builds navigation from a KoinHolder, kind
 * 1 returns Resources, and kind 4 pairs a repository with an account manager resolved through
 * ModuleProvider. Nothing is cached, so every get() call creates a new wrapper.
 */
package app.factory2

import android.content.Context
import android.content.res.Resources
import account.registration.api.AddressPrefillUseCase
import velderio.di.PellaDexComponent
import app.cashier.usecase.ErrorCashierToEventMapperUseCase as CashierDataSource
import app.checks.ProvidesChecks
import app.cta2.AndroidNavigation
import inject.Factory
import inject.Provider2
import app.di.component.NetworkComponent
import offers.OfferDetailsUseCase
import com.evdavio.apiclient.data.services.account.AddressPrefillService
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import javax.inject.Provider
import retrofit2.Retrofit

// kind selects which service or helper get() builds from the dependency and provider.
class ServiceFactory : Factory {
    val kind: Int
    val dependency: Any
    val provider: Provider<*>

    /**
     * Only kinds 0 and 4 read dependency; every other kind uses provider alone.
     */
    constructor(dependency: Any, provider: Provider<*>, kind: Int) {
        this.kind = kind
        this.dependency = dependency
        this.provider = provider
    }

    /**
     * Fixes kind 4, pairing an OffersRepository provider with the ModuleProvider whose module
     * supplies the account manager.
     */
    constructor(provider: Provider<*>, moduleProvider: ModuleProvider) {
        kind = 4
        this.provider = provider
        this.dependency = moduleProvider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                // kind 0 needs dependency to be a KoinHolder and provider to yield AppState. The
                // navigation targets MainActivity by class name.
                val state = provider.get() as AppState
                val koinHolder = dependency as KoinHolder
                val name: String = MainActivity::class.java.name
                val context = koinHolder.applicationContext
                return AndroidNavigation(context, name, state)
            }
            1 -> {
                // The provider must yield a Context; the Resources taken from it are checked with
                // requireProvided before return.
                val context = (provider as javax.inject.Provider<*>).get() as Context
                val resources: Resources = context.resources
                ProvidesChecks.requireProvided(resources)
                return resources
            }
            2 -> {
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
                // The same pattern as kind 6: Retrofit comes from the provider and the service
                // interface is created from it, then checked.
                val service: HandshakeService = retrofit.create(HandshakeService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            3 -> {
                // The provider must already yield a CashierApiService, which is wrapped in the
                // cashier data source.
                val service = (provider as javax.inject.Provider<*>).get() as CashierApiService
                return CashierDataSource(service)
            }
            4 -> {
                val repository = provider.get() as OffersRepository
                val accountManager: AccountManagerProxy =
                    ModuleProvider.resolveAccountManager((dependency as ModuleProvider).module as KoinProvider)
                return OfferDetailsUseCase(repository, accountManager)
            }
            5 -> {
                // The cast to Provider2 means the provider passed for kind 5 must implement
                // Provider2, not only javax.inject.Provider.
                val service = (provider as Provider2).get() as AddressPrefillService
                return AddressPrefillUseCase(service)
            }
            6 -> {
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
                val service = retrofit.create(PellaDexService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            else -> {
                // Every kind outside 0 to 6 reaches this branch. For example, kind 7 or -1 builds
                // PushGatewayBetUpdates, and the provider must implement Provider2.
                val service = (provider as Provider2).get() as WebSocketService
                return PushGatewayBetUpdates(service)
            }
        }
    }
}
