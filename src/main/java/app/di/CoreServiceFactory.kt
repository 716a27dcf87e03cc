/*
 * Builds one of twelve bindings on each get() call, selected by caseIndex: Retrofit services, use
 * cases, a push gateway timeout wrapper, renderer and bus providers, a repository and a navigator.
 * Inputs come from the provider. The module supplies them only for cases 5, 6, 8 and 9; otherwise
 * it is just cast to a fixed type, which throws ClassCastException on a mismatch. Nothing is
 * cached, so each call creates a new instance.
 */
package app.di

import bindings.ViewBindings
import velderio.pelladex.ComposerStateSaver
import jalvedor.di.JalvedorComponentImpl
import app.casino.navigation.CasinoNavigatorImpl
import app.cashier.di.CashierComponent2
import app.cashier.bus.BusProvider
import com.evdavio.apiclient.data.services.account.BankingService
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.data.repository.BankingHistoryRepositoryImpl
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.inbox.domain.interactors.GetMessagesList
import com.evdavio.feature.splash.domain.usecases.GetDnsUseCase
import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import app.di18.AppComponent
import renbelor.repository.ZoneFlowSource
import app.dispatch.test.StringInterleaver
import app.jalvedor.events.LayoutUtils
import splash.handshake.DnsRepository
import app.factory2.KoinHolder
import dagger.internal.Factory
import inject.Provider2
import app.navigation.repository.ValueHolder
import offers.OutcomeUpdatesSource
import app.di.providers.MiscProvider
import app.di.providers.ProtoChecks
import app.renderers.DefaultRendererProvider
import app.obrevo.di2.ProvidersFactory
import app.obrevo.di2.TimeoutModule
import app.di2.SharedUtils
import velderio.di.VelderioComponent
import sportsbookapi.VelderioApiModule
import app.storage2.KeyValueStore
import app.renbelor.zone.FetchZoneUseCase
import javax.inject.Provider
import retrofit2.Retrofit

class CoreServiceFactory(
        val module: Any, 
        val provider: Provider<*>, 
        val caseIndex: Int
) : Factory<Any> {

    /**
     * Takes provider before module and fixes caseIndex 9. It therefore always builds
     * FetchZoneUseCase from a ZoneFlowSource provider and an AccountManagerProxy provider.
     */
    constructor(provider: Provider2, module: Provider2): this(module, provider, 9)

    override fun get(): Any {
        // The case index selects which binding is built from the module and provider.
        val result = when(caseIndex) {
        0 -> {
            val retrofit = (provider as Provider2).get() as Retrofit 
            (module as LayoutUtils).javaClass
            val service = retrofit.create(CalriNexApiService::class.java)
            ProtoChecks.checkProvidesNotNull(service)
            service
        }
        1 -> {
            val service = (provider as Provider2).get() as CustomerInboxLegacyApiService 
            (module as SharedUtils).javaClass
            GetMessagesList(service)
        }
        2 -> {
            val service = (provider as Provider2).get() as WebSocketService 
            (module as TimeoutModule).javaClass
            // The WebSocketService is wrapped in a new PushGatewayTimeoutService on each call.
            val timeoutService = PushGatewayTimeoutService(service)
            timeoutService
        }
        3 -> {
            val bus = (provider as javax.inject.Provider<*>).get() as Bus 
            (module as MiscProvider).javaClass
            DefaultRendererProvider(bus)
        }
        4 -> {
            // The provider must be an ApiServiceFactory built with kind 3, the kind that returns
            // BankingService; any other kind returns another type, and this cast throws
            // ClassCastException.
            val service = (provider as ApiServiceFactory).get() as BankingService 
            (module as LayoutUtils).javaClass
            val repository = BankingHistoryRepositoryImpl(service)
            // The repository is passed to SharedUtils.checkFeatureFlag together with the mock
            // class name, and the same reference is then returned.
            SharedUtils.checkFeatureFlag(repository, "com.evdavio.feature.account.domain.data.repository.BankingHistoryRepositoryMock")
            repository
        }
        5 -> {
            val launcher = (provider.get()) as GameLauncher 
            // The Context comes from the KoinHolder module, and MainActivity is passed by class
            // name as a string rather than as a class.
            val context = (module as KoinHolder).applicationContext
            CasinoNavigatorImpl(context, MainActivity::class.java.getName(), launcher)
        }
        6 -> {
            // The roles are swapped compared with most cases: the module, a ValueHolder, yields
            // the repository, and the provider yields the KeyValueStore.
            val repository = ((module as ValueHolder).get()) as DnsRepository 
            val store = ((provider as AppComponent.KeyValueStoreProvider).get()) as KeyValueStore
            GetDnsUseCase(repository, store)
        }
        7 -> {
            val bus = (provider as CashierComponent2.BusProvider).get() as Bus 
            (module as ViewBindings).javaClass
            BusProvider(bus)
        }
        8 -> {
            // The Bus is built through ProvidersFactory.provideBus from the factory's source,
            // which must be an ApplicationKoinProvider, while the provider supplies the push
            // gateway outcomes.
            val bus = ProvidersFactory.provideBus((module as ProvidersFactory).source as ApplicationKoinProvider)
            val outcomes = provider.get() as PushGatewayOutcomes 
            OutcomeUpdatesSource(bus, outcomes)
        }
        9 -> {
            val source = (provider as Provider2).get() as ZoneFlowSource 
            val proxy = (module as Provider2).get() as AccountManagerProxy 
            FetchZoneUseCase(source, proxy)
        }
        10 -> {
            val state = (provider.get()) as RepositoryComposerState 
            (module as StringInterleaver).javaClass
            val saver = ComposerStateSaver(state)
            saver
        }
        else -> {
            // Every caseIndex outside 0..10, negatives included, lands here and builds
            // VelderioApiService.
            val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit 
            (module as VelderioApiModule).javaClass
            val service = retrofit.create(VelderioApiService::class.java)
            ProtoChecks.checkProvidesNotNull(service)
            service
        }
        }
        return result
    }
}
