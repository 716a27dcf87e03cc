/*
 * Creates one of eight objects chosen by caseIndex, using the single module argument in one of two
 * ways. In cases 0, 1, 4 and the fallback, module is only a type-checked marker, and the result
 * takes no dependency from it. Cases 2, 3, 5 and 6 each read their one dependency from module,
 * through a different type in each case. No other inputs exist, so every dependency a branch needs
 * must arrive through that one argument.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.core.factory.DefaultLogger2 as DefaultLogger
import app.banners2.BannersRepositoryImpl
import casino.mapping.GamesFromUrlInputMapper as CasinoFactory
import evtavio.push.SoFarScoresListener
import app.factory2.KoinHolder as AppModuleHolder
import app.evtavio.di.EvtaVioComponent
import app.navigation2.AccountNavigatorImpl
import app.push.velderio.HybridUriRouter
import app.obrevo.di.ObreVoModule
import app.signup.SignUpDataCache
import app.velderio.di.VelderioModule
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.obrevo.domain.model.ProblemCheckListResultMapperImpl
import inject.Factory
import inject.Provider2
import signup.FetchSignUpCurrenciesUseCase

// Builds one of several bindings, chosen by caseIndex.
class MiscFactory(val module: Any, val caseIndex: Int) : Factory {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                DefaultLogger()
            }
            1 -> {
                module as ObreVoModule
                ProblemCheckListResultMapperImpl()
            }
            2 -> {
                val service = (module as javax.inject.Provider<*>).get() as WebSocketService
                val listener = SoFarScoresListener(service)
                // The listener is registered as its own callback before it is returned, so callers
                // receive it already wired.
                listener.setCallback(listener)
                listener
            }
            3 -> {
                // The navigator reads the holder's applicationContext field directly rather than a
                // value from a provider.
                val navigationController = (module as AppModuleHolder).applicationContext
                AccountNavigatorImpl(navigationController)
            }
            4 -> {
                module as ObreVoModule
                CasinoFactory()
            }
            5 -> {
                // module must be an AppServiceFactory whose get() yields a BannersApiService; any
                // other result type fails this cast.
                val service = (module as AppServiceFactory).get() as BannersApiService
                BannersRepositoryImpl(service)
            }
            6 -> {
                val cache = (module as Provider2).get() as SignUpDataCache
                FetchSignUpCurrenciesUseCase(cache)
            }
            else -> {
                // Every index from 7 upward, or below 0, falls here.
                module as VelderioModule
                HybridUriRouter()
            }
        }
    }
}
