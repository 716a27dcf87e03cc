/*
 * Builds one of thirteen dependencies, chosen by the integer switchId fixed at construction. Every
 * branch pulls its input from provider, casts it to the expected type, and then either passes it
 * to a constructor or uses it as a Retrofit instance to create an API service. The module argument
 * is cast in every branch as a type check, and it supplies a value only in branch 9. Nothing is
 * cached, so each get() call runs the branch again and asks the provider anew.
 */
package app.di.factories

import app.di.core.BindingProvider
import inject.Factory
import app.modules.AppModule
import app.di.providers.ProtoChecks
import app.factory2.ServiceModule
import app.text2.DisplayUtils
import app.support.RowUtils
import app.obrevo.di.GamblingSupportComponent
import app.obrevo.di2.SupportModule
import jalvedor.presentation.JalvedorErrorMapper
import jalvedor.di.JalvedorComponentImpl
import app.bets.OpenBetsUseCase
import app.evtavio.data.EvtaVioApi
import app.evdavio.di.MainActivityComponent
import app.share.ClipboardHelper
import app.fonts.FontsFactory
import app.di18.AppComponent
import search.SearchFeatureHolder
import searchdata.SearchFeatureRepository
import app.cashier.di.CashierComponent
import app.casino.factory.UseCaseSwitchFactory
import fraud.FraudService
import eventlevel2.UpcomingEventsUseCase
import contactus.di.ContactUsComponentImpl
import auth.injection.AuthComponentImpl
import account.auth.AllowedCountriesAction
import account.registration.api.ValidateCodeUseCase
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.navigation.TopNavigationService
import com.evdavio.apiclient.data.services.widget.InPlayWidgetApiService
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import com.evdavio.feature.cashier.ui.viewmodel.WithdrawFormViewModel as CashierWebViewModel
import com.evdavio.signup.data.api.services.SignUpApiService
import com.evdavio.signup.data.repositories.SignUpDataInMemoryCache
import com.evdavio.signup.data.repositories.SignUpRetrofitRepository
import android.content.Context
import javax.inject.Provider
import retrofit2.Retrofit

/** Builds the dependency selected by [switchId] from [module] and [provider]. */
class AccountWidgetFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Factory {

    /**
     * Kotlin's when takes the first matching branch, and any switchId outside 0 to 11 falls to
     * else, so 12 and -1 both build ValidateCodeUseCase. A provider or module of the wrong type
     * surfaces as a ClassCastException only here, never at construction.
     */
    override fun get(): Any {
        return when (switchId) {
            // In chains like this one, the provider is called and its result cast first. The also
            // block then checks module's type and returns the service unchanged, so a module
            // mismatch throws only after the provider has already run.
            0 -> UpcomingEventsUseCase((provider.get() as EventLevelApiService)
                .also { module as PriorityUtils })
            // Retrofit.create returns an implementation of the InPlayWidgetApiService interface
            // built from the provided Retrofit's configuration, and that object passes through
            // ProtoChecks.checkProvidesNotNull before being returned.
            1 -> ((provider as javax.inject.Provider<*>).get() as Retrofit)
                .also { module as AppModule }
                .create(InPlayWidgetApiService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
            2 -> {
                val context = (provider as GamblingSupportComponent.ContextProvider).get() as Context
                module as SupportModule
                // FontsFactory receives the application context rather than the provided one,
                // which lives as long as the process, so the factory keeps no reference to a
                // shorter-lived context.
                val applicationContext = context.applicationContext
                FontsFactory(applicationContext)
            }
            3 -> AllowedCountriesAction(
                ((provider as javax.inject.Provider<*>).get() as AuthApiService)
                    .also { module as DisplayUtils }
            )
            // Only the Resources of the provided Context reach JalvedorErrorMapper, and this
            // branch does not pass on the context itself.
            4 -> JalvedorErrorMapper(
                ((provider as JalvedorComponentImpl.ContextProvider).get() as Context)
                    .also { module as AppModule }
                    .resources
            )
            5 -> OpenBetsUseCase((provider.get() as EvtaVioApi)
                .also { module as RowUtils })
            6 -> ((provider as MainActivityComponent.RetrofitProvider).get() as Retrofit)
                .also { module as DisplayUtils }
                .create(TopNavigationService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
            7 -> ClipboardHelper(((provider as javax.inject.Provider<*>).get() as Context)
                .also { module as AppModule })
            // Each call creates a fresh SignUpDataInMemoryCache, so repositories built by separate
            // get() calls do not share cached sign-up data.
            8 -> SignUpRetrofitRepository(
                ((provider as BindingProvider).get() as SignUpApiService)
                    .also { module as ProtoChecks },
                SignUpDataInMemoryCache()
            )
            // FraudService is fetched from module first, then GetConfigurationWebView from
            // provider, the same wiring as the other cashier form view models.
            9 -> CashierWebViewModel(
                (module as javax.inject.Provider<*>).get() as FraudService,
                (provider as UseCaseSwitchFactory).get() as GetConfigurationWebView
            )
            10 -> SearchFeatureHolder((provider.get() as SearchFeatureRepository)
                .also { module as AppModule })
            // This uses the same create pattern as branch 1, but the Retrofit instance must come
            // through an AppComponent.RetrofitProvider cast.
            11 -> ((provider as AppComponent.RetrofitProvider).get() as Retrofit)
                .also { module as AppModule }
                .create(AccountApiService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
            else -> ValidateCodeUseCase(((provider as AuthComponentImpl.AuthApiServiceProvider).get() as AuthApiService)
                .also { module as ServiceModule })
        }
    }
}
