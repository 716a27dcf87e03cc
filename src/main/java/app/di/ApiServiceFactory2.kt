/*
 * Builds one of five dependencies on demand, chosen by the kind fixed at construction: kinds 0 to
 * 3 each map to one product, and any other value yields LiveStreamInfoUseCase. The provider
 * supplies each branch's main input, cast to the type that branch expects, so a provider of the
 * wrong type fails with a ClassCastException only when get() runs. Only kind 3 reads module, which
 * must then be a ModuleProvider whose inner module is a KoinProvider.
 */
package app.di

import account.auth.AllowedCountriesAction
import banners.BannersUseCase
import calrinex.query.CalrinexResultQuery
import app.checks.ProvidesChecks
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.feature.auth.domain.service.LicenceService
import inject.Factory
import javax.inject.Provider
import app.factory2.ModuleProvider
import offers.FlowBannersHolder
import retrofit2.Retrofit
import app.streaming.usecases.LiveStreamInfoUseCase

// kind selects which dependency get() builds
class ApiServiceFactory2(@JvmField val module: Any, @JvmField val provider: Provider<*>, @JvmField val kind: Int) : Factory {
    override fun get(): Any {
        when (this.kind) {
            0 -> {
                return CalrinexResultQuery(provider.get() as CalriNexApiService)
            }
            1 -> {
                return AllowedCountriesAction(provider.get() as AuthApiService)
            }
            2 -> {
                val retrofit = provider.get() as Retrofit
                val service = retrofit.create(LicenceService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            3 -> {
                // The account manager is resolved through resolveAccountManager on each call
                // rather than held by this factory.
                return FlowBannersHolder(ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider), provider.get() as BannersUseCase)
            }
            else -> {
                return LiveStreamInfoUseCase(provider.get() as LiveStreamApiService)
            }
        }
    }
}
