/*
 * Builds one of nine dependency bindings on each get() call, chosen by kind: Retrofit service
 * interfaces, queries, a repository, a renderable factory, a navigation implementation and a
 * location use case. The provider supplies the inputs. The module also supplies one only for kinds
 * 1 and 5; elsewhere it is just cast to a fixed type. Nothing is cached, so every get() constructs
 * a new object or Retrofit proxy. A module or provider of the wrong type fails with
 * ClassCastException at its cast.
 */
package app.di

import app.jalvedor.events.LayoutUtils
import renbelor.repository.CtcRepositoryImpl2
import android.content.Context
import com.evdavio.apiclient.data.services.account.BankingService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.contactus.ui.presentation.navigation.ContactUsNavigationImpl
import com.evdavio.feature.renbelor.zone.domain.api.CtcRetrofitService
import com.evdavio.feature.splash.domain.usecases.location.IsUserLocationAllowedUseCase
import com.evdavio.feature.splash.domain.usecases.location.LocationHelper
import com.evdavio.feature.staticpages.domain.api.StaticPagesApiService
import app.jalvedor.renderables.JalvedorRenderableFactory
import calrinex.query.CalrinexInfoPageQuery
import jalvedor.di.JalvedorComponentImpl
import app.di.providers.MiscProvider
import app.di.providers.ProtoChecks
import account.di.HistoryComponentImpl
import app.factory2.KoinHolder
import app.di.factories.ServiceFactory
import location.provider.LocationProvider
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import location.verification.UserLocationVerifier
import location.verification.UserLocationVerifierFactory
import app.zallabex.di.ZallaBexComponent
import javax.inject.Provider
import retrofit2.Retrofit

class ApiServiceFactory(val module: Any, val provider: Provider<*>, val kind: Int): Factory<Any> {

    /**
     * Takes provider first and module second, the reverse of the primary order, and fixes kind 1.
     * It therefore always builds CtcRepositoryImpl2, with the provider giving the
     * CtcRetrofitService and the module giving the PushGatewayService.
     */
    constructor(provider: Provider2<*>, module: Provider2<*>): this(module, provider, 1)

    override fun get(): Any {
        // The kind selects which binding is built from the module and provider.
        return when (kind) {
            0 -> {
                val service = (provider as Provider2<*>).get() as CalriNexApiService
                (module as ThreadGuardProvider).javaClass
                CalrinexInfoPageQuery(service)
            }
            1 -> {
                val service = (provider as Provider2<*>).get() as CtcRetrofitService 
                val pushService = (module as Provider2<*>).get() as PushGatewayService 
                CtcRepositoryImpl2(service, pushService)
            }
            2 -> {
                val proxy = (provider as javax.inject.Provider<*>).get() as AccountManagerProxy 
                (module as MiscProvider).javaClass
                JalvedorRenderableFactory(proxy)
            }
            3 -> {
                // Retrofit.create builds a runtime implementation of the BankingService interface,
                // and the result passes through ProtoChecks.checkProvidesNotNull before it is
                // returned.
                val retrofit = (provider as HistoryComponentImpl.AccountManagerProvider).get() as Retrofit 
                (module as LayoutUtils).javaClass
                val service = retrofit.create(BankingService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            4 -> {
                // This branch calls get() on the untyped provider and expects an Android Context
                // from it.
                val context = (provider.get()) as Context 
                (module as KoinHolder).javaClass
                ContactUsNavigationImpl(context)
            }
            5 -> {
                // The LocationHelper is created fresh on every call rather than taken from a
                // provider, while the module itself is a ServiceFactory whose get() yields the
                // LocationProvider.
                val helper = LocationHelper() 
                val locationProvider = (module as ServiceFactory).get() as LocationProvider 
                val verifier = (provider as UserLocationVerifierFactory).get() as UserLocationVerifier 
                IsUserLocationAllowedUseCase(helper, locationProvider, verifier)
            }
            6 -> {
                val retrofit = (provider as ZallaBexComponent.CoreAccountProvider).get() as Retrofit 
                (module as LayoutUtils).javaClass
                val service = retrofit.create(HomeApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            7 -> {
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit 
                (module as ThreadGuardProvider).javaClass
                val service = retrofit.create(StaticPagesApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            else -> {
                // Every kind outside 0..7, negatives included, lands here and builds
                // LiveStreamApiService.
                val retrofit = (provider as Provider2<*>).get() as Retrofit 
                (module as ThreadGuardProvider).javaClass
                val service = retrofit.create(LiveStreamApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
        }
    }
}
