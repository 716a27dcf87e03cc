package app.di

import banners2.BannerWidgetPresenter
import banners.widget.BannerWidget
import calrinex.query.CalrinexCourseFilterQuery
import app.checks.ProvidesChecks
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.services.redirect.RedirectService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import inject.Factory
import javax.inject.Provider as AnyProvider
import app.factory2.ModuleProvider
import offers.DefaultWelcomeOffersUseCase
import retrofit2.Retrofit

// kind selects which dependency get() builds
class ServiceFactory(@JvmField val module: Any, @JvmField val provider: AnyProvider<*>, @JvmField val kind: Int) : Factory {
    /**
     * Fixes kind to 5, the only branch that casts module to ModuleProvider.
     */
    constructor(provider: AnyProvider<*>, moduleProvider: ModuleProvider) : this(moduleProvider, provider, 5)

    /**
     * Each kind casts module and provider to its own types, so a kind paired with the wrong
     * dependencies fails with ClassCastException here; any other kind builds what kind
     * 5 does. Every call builds a new instance.
     */
    override fun get(): Any {
        when (this.kind) {
            0 -> {
                return CalrinexCourseFilterQuery(provider.get() as CalriNexApiService)
            }
            1 -> {
                val retrofit = provider.get() as Retrofit
                // Retrofit generates the interface implementation at runtime; the result passes
                // the provides check before it is returned.
                val service = retrofit.create(RedirectService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            3 -> {
                return BannerWidget(provider.get() as BannerWidgetPresenter)
            }
            else -> {  // kind 5
                val repository = provider.get() as OffersRepository
                // The wrapped module must be a KoinProvider for the account manager lookup.
                val proxy: AccountManagerProxy = ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
                return DefaultWelcomeOffersUseCase(repository, proxy)
            }
        }
    }
}
