package app.di.factories


import app.banners2.BannersRepositoryImpl
import app.factory2.KoinHolder as AppModuleHolder
import app.navigation2.AccountNavigatorImpl
import app.signup.SignUpDataCache
import com.evdavio.apiclient.data.services.offers.BannersApiService
import inject.Factory
import inject.Provider2
import signup.FetchSignUpCurrenciesUseCase

// Builds one of several bindings, chosen by caseIndex.
class MiscFactory(val module: Any, val caseIndex: Int) : Factory {
    /**
     * Only module is held. Branches that need a dependency read it from module, so module must be
     * the provider or holder named in that branch's cast.
     */
    override fun get(): Any {
        return when (caseIndex) {
            3 -> {
                // The controller is read from the holder on every get(), so each navigator gets
                // the holder's value at that moment.
                val navigationController = (module as AppModuleHolder).applicationContext
                AccountNavigatorImpl(navigationController)
            }
            5 -> {
                val service = (module as AppServiceFactory).get() as BannersApiService
                BannersRepositoryImpl(service)
            }
            else -> {  // kind 6
                val cache = (module as Provider2).get() as SignUpDataCache
                FetchSignUpCurrenciesUseCase(cache)
            }
        }
    }
}
