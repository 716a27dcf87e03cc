/*
 * Acts as a Dagger Factory for nine kinds of object, from a FeatureFlagSource and Android
 * Resources to casino view models and repository wrappers. Each get call constructs the object
 * through the branch its switchIndex picks, reading inputs from the untyped delegate.
 */
package app.di8

import dagger.internal.Factory
import app.casino.CasinoApi
import app.casino.lobby.GetTranslationsUseCase
import app.casino.factory.CasinoCategoryActionProcessorHolderFactory
import app.casino.factory.CasinoSearchViewModelFactory
import app.cashier.repository.CashierRepositoryImpl
import app.context.InstanceHolder
import app.renbelor.RenbeLorCtaHandler
import app.renbelor.RenbeLorNavigation
import app.di.factories.ServiceFactoryB
import app.di.providers.ProtoChecks
import app.di2.ServiceFactory
import app.factory2.KoinHolder
import app.obbevik.ObbeVikRepository
import app.obbevik.usecase.ObbeVikUseCase
import account.domain.interactors.AccountRepositoryInteractor
import accountrepository.PersonalDetailsRepository
import android.content.Context
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchActionProcessorHolder
import features.flags.FeatureFlagSource
import javax.inject.Provider

/**
 * Same switchIndex scheme as ProviderFactory; any index above 7 builds a ObbeVikUseCase.
 * Indices 5, 7 and above cast an untyped service result, so a wrong service type throws
 * ClassCastException.
 */
class ViewModelProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    /**
     * Keeps only the factory, at index 0, and the module argument is reached later through
     * factory.delegate.
     */
    constructor(module: KoinComponentHolder, factory: ProviderFactory) : this(factory, 0)

    override fun get(): Any =
        when (switchIndex) {
            0 -> {
                // Reuses ProviderFactory.provideFeatureFlag, so this branch follows the same
                // scope-or-root Koin lookup and the same requireProvided check.
                val module = (delegate as ProviderFactory).delegate as KoinComponentHolder
                val flag = ProviderFactory.provideFeatureFlag(module)
                FeatureFlagSource(flag)
            }
            1 -> {
                // Reads the Context held by the InstanceHolder and returns its Resources after
                // ProtoChecks.checkProvidesNotNull. Any object that is not a Context throws
                // ClassCastException here.
                val context = (delegate as InstanceHolder).instance as Context
                ProtoChecks.checkProvidesNotNull(context.resources)
            }
            // The navigation pairs the holder's application context with MainActivity's fully
            // qualified class name.
            2 -> RenbeLorCtaHandler(RenbeLorNavigation((delegate as KoinHolder).applicationContext, MainActivity::class.java.name))
            3 -> GetTranslationsUseCase((delegate as Provider<CasinoApi>).get())
            4 -> CasinoCategoryViewModel((delegate as CasinoCategoryActionProcessorHolderFactory).get())
            5 -> CashierRepositoryImpl((delegate as ServiceFactoryB).get() as CashierApiService)
            // Wraps what the search factory returns in a new CasinoSearchActionProcessorHolder
            // first, so every get yields a fresh holder and a fresh view model.
            6 -> CasinoSearchViewModel(CasinoSearchActionProcessorHolder((delegate as CasinoSearchViewModelFactory).get()))
            7 -> AccountRepositoryInteractor((delegate as ServiceFactory).get() as PersonalDetailsRepository)
            else -> ObbeVikUseCase((delegate as javax.inject.Provider<*>).get() as ObbeVikRepository)
        }
}
