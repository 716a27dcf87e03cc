/*
 * Builds one of four objects per get() call, chosen by type: 0, 1 and 2 are explicit cases and
 * every other value takes the last branch. Each branch casts module and provider to the classes it
 * expects and throws ClassCastException on a mismatch, and no result is cached.
 */
package app.di.factories

import account.auth.GetDevicesFunction
import app.checks.ProvidesChecks
import app.factory2.ModuleProvider
import services.ServiceModule
import app.inject.DelegateProvider
import inject.Factory
import app.raf.state.RafLaunchStateUseCaseImpl
import app.ui.util.LayoutImageUtils
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.raf.v2.data.RafRepository
import eventcontent.EventSubscriptionHelper as EventLevelUseCase
import javax.inject.Provider
import retrofit2.Retrofit

class ServiceFactoryB(
    val module: Any,
    val provider: Provider<*>,
    val type: Int
) : Factory {
    override fun get(): Any {
        val component = module
        val dep = provider
        return when (type) {
            0 -> {
                val service = dep.get() as EventLevelApiService
                // the module instance is only type-checked
                component as PriorityUtils
                EventLevelUseCase(service)
            }
            1 -> {
                // Here the roles are reversed: module, as a DelegateProvider, supplies the
                // repository, while provider is read for its module, which resolveAccountManager
                // turns into the account manager proxy.
                val repository = (component as DelegateProvider).get() as RafRepository
                val proxy: AccountManagerProxy =
                    ModuleProvider.resolveAccountManager((dep as ModuleProvider).module as KoinProvider)
                RafLaunchStateUseCaseImpl(repository, proxy)
            }
            2 -> {
                val retrofit = (dep as DelegateProvider).get() as Retrofit
                component as LayoutImageUtils
                // A new CashierApiService is created from the provided Retrofit on every call and
                // passed through requireProvided before return.
                val service = retrofit.create(CashierApiService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            else -> {
                val service = (dep as javax.inject.Provider<*>).get() as AuthApiService
                component as ServiceModule
                GetDevicesFunction(service)
            }
        }
    }
}
