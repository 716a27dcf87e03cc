/*
 * Maps a type code to one of six constructed objects, using module and provider as the sources of
 * constructor arguments; any code other than 0 to 4 builds a RegistrationDataService. The casts in
 * each branch define what that code expects from the two sources and throw ClassCastException when
 * they differ. Every get() call constructs a fresh object.
 */
package app.di.factories

import account.auth.CheckPasswordFunction
import account.registration.api.RegistrationDataService
import account.registration.api.ResultListener
import app.account.twofactor.PostCheckViewModel
import app.apimodules.ApiServicesModule
import app.bus.ProviderFactory
import app.consumers.GetNavigationItemsUseCase
import app.checks.ProvidesChecks
import services.ServiceModule
import app.inject.DelegateProvider
import inject.Factory
import app.navigation.repository.NavigationRepositoryImpl
import app.ui.util.LayoutImageUtils
import jalvedor.di.JalvedorComponentImpl
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.rdl.RdlViewModel
import eventlevel2.ContentByUriUseCase
import javax.inject.Provider
import app.navigation.repository.ValueHolder
import rdl.LimitStateProvider
import rdl.LimitStateUseCase
import retrofit2.Retrofit

class ServiceFactoryC(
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
                ContentByUriUseCase(service)
            }
            1 -> {
                val retrofit = (dep as JalvedorComponentImpl.RetrofitProvider).get() as Retrofit
                component as ApiServicesModule
                // AccountApiService is created from the Retrofit the provider supplies and passed
                // through requireProvided before return.
                val service = retrofit.create(AccountApiService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            // Both view models, here and in case 4, take one argument from each source; Kotlin
            // evaluates arguments left to right, so module's get() runs before provider's.
            2 -> PostCheckViewModel(
                (component as DelegateProvider).get() as CheckPasswordFunction,
                (dep as ProviderFactory).get() as ResultListener
            )
            3 -> {
                val repository = (dep as javax.inject.Provider<*>).get() as NavigationRepositoryImpl
                component as LayoutImageUtils
                GetNavigationItemsUseCase(repository)
            }
            4 -> RdlViewModel(
                (component as ValueHolder).get() as LimitStateProvider,
                (dep as javax.inject.Provider<*>).get() as LimitStateUseCase
            )
            else -> {
                val service = dep.get() as RegistrationApiService
                component as ServiceModule
                RegistrationDataService(service)
            }
        }
    }
}
