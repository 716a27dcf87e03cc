/*
 * Factory that builds one of three use cases on each get, picked by kind, with the three slots
 * read differently for each kind. Kind 0 creates a SiteOptionsApiService from Retrofit, wraps it
 * in SiteSettingsRepositoryImpl and pairs it with a MibeTra in a MibeTraUseCase. Kind 1 builds a
 * FuseLocationService, and any other kind builds a FlowAccountUpdatesUseCase. Every slot is cast,
 * so callers must pass providers whose types match the chosen kind or a ClassCastException
 * follows.
 */
package com.evdavio.commons.presentation.di.modules

import account.domain.interactors.FlowAccountUpdatesUseCase
import android.content.Context
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.feature.mibetra.domain.MibeTra
import kotlinx.coroutines.CoroutineScope as BonusCodeOfferUseCase
import app.di18.AppComponent
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import location.FuseLocationService
import retrofit2.Retrofit
import analytics.logger.ProductRules
import app.presentation2.MibeTraUseCase
import sitesettings.SiteOptionsRepository as SiteSettingsRepositoryImpl

class ServiceProviderFactory(
    private val source: Any,
    private val retrofitProvider: Provider<*>,
    private val mibeTraProvider: Provider<*>,
    private val kind: Int
) : Factory {

    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 requires the concrete AppComponent provider classes rather than any
                // Provider, and source must be a ProductRules.
                val retrofit = (retrofitProvider as AppComponent.RetrofitProvider).get() as Retrofit
                val mibeTra = (mibeTraProvider as AppComponent.MibeTraProvider)
                    .get() as MibeTra
                (source as ProductRules).javaClass
                val service = retrofit.create(SiteOptionsApiService::class.java)
                val repo = SiteSettingsRepositoryImpl(service)
                MibeTraUseCase(repo, mibeTra)
            }
            1 -> {
                val context = (source as javax.inject.Provider<*>).get() as Context
                // For kind 1, the retrofitProvider and mibeTraProvider slots carry the
                // location service's second and third arguments.
                val fusedClient = retrofitProvider.get() as com.google.android.gms.location.FusedLocationProviderClient
                val googleApi = mibeTraProvider.get() as com.google.android.gms.common.GoogleApiAvailability
                FuseLocationService(context, fusedClient, googleApi)
            }
            else -> {
                // Any kind other than 0 or 1, for example 2, lands here; source and
                // retrofitProvider must be Provider2 and mibeTraProvider the push gateway service
                // factory.
                val proxy = (source as Provider2).get() as AccountManagerProxy
                val interactor = (retrofitProvider as Provider2).get() as BonusCodeOfferUseCase
                val service = (mibeTraProvider as PushGatewayServiceModule_ProvidePushGatewayServiceFactory)
                    .get()
                FlowAccountUpdatesUseCase(proxy, interactor, service)
            }
        }
    }
}
