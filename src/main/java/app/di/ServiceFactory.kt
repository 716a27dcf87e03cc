/*
 * Builds one of seven dependencies chosen by kind: kinds 0 to 5 each name one product, and any
 * other value yields TimetableMapper. The provider gives each branch its main input, while module
 * is read only by kinds 2, 4 and 5. For those kinds, module must be, in order, a javax Provider
 * yielding a CasinoApi, a MiscFactory yielding a DrateTraApiService, or a ModuleProvider wrapping
 * a KoinProvider. Wrong runtime types surface as a ClassCastException when get() runs, not at
 * construction.
 */
package app.di

import banners2.BannerWidgetPresenter
import banners.widget.BannerWidget
import calrinex.query.CalrinexCourseFilterQuery
import app.casino.CasinoApi
import app.casino.CasinoRepository
import app.checks.ProvidesChecks
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.services.redirect.RedirectService
import com.evdavio.apiclient.data.services.timetable.TimetableService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import app.di2.MiscFactory
import inject.Factory
import javax.inject.Provider as AnyProvider
import interactors.CasinoInteractor
import javax.inject.Provider
import limitsdata.LimitsDataSource
import app.factory2.ModuleProvider
import offers.DefaultWelcomeOffersUseCase
import dratetra.usecase.GetPendingLimitUseCase
import retrofit2.Retrofit
import timetable.TimetableMapper

// kind selects which dependency get() builds
class ServiceFactory(@JvmField val module: Any, @JvmField val provider: AnyProvider<*>, @JvmField val kind: Int) : Factory {
    /**
     * This constructor fixes kind to 5, so every instance built through it produces
     * DefaultWelcomeOffersUseCase, the branch that needs the ModuleProvider passed here as module.
     */
    constructor(provider: AnyProvider<*>, moduleProvider: ModuleProvider) : this(moduleProvider, provider, 5)

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                return CalrinexCourseFilterQuery(provider.get() as CalriNexApiService)
            }
            1 -> {
                val retrofit = provider.get() as Retrofit
                val service = retrofit.create(RedirectService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            2 -> {
                // Both inputs come from providers that are asked afresh on each get() call; the
                // CasinoApi comes from module and the CasinoRepository from provider.
                return CasinoInteractor((module as Provider<*>).get() as CasinoApi, provider.get() as CasinoRepository)
            }
            3 -> {
                return BannerWidget(provider.get() as BannerWidgetPresenter)
            }
            4 -> {
                return GetPendingLimitUseCase((module as MiscFactory).get() as DrateTraApiService, provider.get() as LimitsDataSource)
            }
            5 -> {
                val repository = provider.get() as OffersRepository
                // resolveAccountManager is called on every get(), so each use case is given
                // whatever proxy it returns at that moment.
                val proxy: AccountManagerProxy = ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
                return DefaultWelcomeOffersUseCase(repository, proxy)
            }
            else -> {
                return TimetableMapper(provider.get() as TimetableService)
            }
        }
    }
}
