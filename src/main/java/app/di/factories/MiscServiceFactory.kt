/*
 * Builds one of nine dependencies, picked by switchId. Here provider is declared as a
 * BindingProvider, and several branches cast it further to a more specific provider type. Module
 * contributes a value in branches 5 and 7 and is otherwise only type-checked.
 */
package app.di.factories

import app.di.ApiServiceFactory
import app.di2.SharedUtils as BindingChecks
import app.di.core.BindingProvider
import inject.Factory
import app.di.modules.ApiModule
import com.evdavio.commons.presentation.di.modules.CoroutineScopeProvider
import app.analytics2.MeasurementValueProvider
import app.obrevo.di2.ProviderFactory
import contactus.ContactUsRepositoryRef
import contactus.api.ContactUsApi
import location.GpsLocationService
import app.quatalio.PutAccountUseCase
import app.evdavio.di.MainActivityComponent
import app.cashier.di.CashierComponent
import app.casino.factory.UseCaseSwitchFactory
import app.factory2.ServiceModule
import search.translations.TranslationsSource
import search.SearchTranslationsHolder
import fraud.FraudService
import app.streaming.usecases.LiveStreamInfoUseCase
import auth.injection.AuthComponentImpl
import account.auth.TotpRegistrationFinishAction
import analytics.logger.ProductRules
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import com.evdavio.feature.cashier.ui.viewmodel.DepositViewModel as ConfigurationWebViewModel
import com.evdavio.feature.obrevo.domain.data.repository.ContactUsRepositoryImpl_Factory
import com.evdavio.pgate.data.services.PushLowBalancePrompt
import android.content.pm.PackageManager
import android.location.LocationManager
import javax.inject.Provider

/** Builds the dependency selected by [switchId] from [module] and [provider]. */
class MiscServiceFactory(
    private val module: Any,
    private val provider: BindingProvider,
    private val switchId: Int
) : Factory {

    /**
     * Any unmatched switchId value, negatives included, constructs TotpRegistrationFinishAction.
     */
    @Suppress("USELESS_CAST")
    override fun get(): Any = when (switchId) {
        0 -> LiveStreamInfoUseCase(
            ((provider as ApiServiceFactory).get() as LiveStreamApiService)
                .also { module as PriorityUtils }
        )
        // The repository from provider is returned unchanged, after BindingChecks.checkFeatureFlag
        // receives it together with a fully qualified class name string.
        1 -> (provider as ContactUsRepositoryImpl_Factory)
            .get()
            .also {
                module as ProviderFactory
                BindingChecks.checkFeatureFlag(
                    it,
                    "com.evdavio.feature.obrevo.domain.data.repository.ContactUsRepositoryMock"
                )
            }
        2 -> ContactUsRepositoryRef((provider.get() as ContactUsApi)
            .also { module as ProductRules })
        3 -> PutAccountUseCase((provider.get() as AccountApiService)
            .also { module as ApiModule })
        4 -> PushLowBalancePrompt(
            ((provider as MainActivityComponent.WebSocketServiceProvider).get() as WebSocketService)
                .also { module as MeasurementValueProvider }
        )
        // FraudService is taken from module before GetConfigurationWebView is taken from provider,
        // so a failing module cast means the provider is never called.
        5 -> ConfigurationWebViewModel(
            (module as javax.inject.Provider<*>).get() as FraudService,
            (provider as UseCaseSwitchFactory).get() as GetConfigurationWebView
        )
        // The translations source goes straight into SearchTranslationsHolder, while module must
        // be a CoroutineScopeProvider.
        6 -> SearchTranslationsHolder((provider.get() as TranslationsSource)
            .also { module as CoroutineScopeProvider })
        // Two Android framework objects feed the location service: LocationManager from module,
        // which must be a javax.inject.Provider, and then PackageManager from provider.
        7 -> GpsLocationService(
            (module as Provider<*>).get() as LocationManager,
            provider.get() as PackageManager
        )
        else -> TotpRegistrationFinishAction(
            ((provider as AuthComponentImpl.AuthApiServiceProvider).get() as AuthApiService)
                .also { module as ServiceModule }
        )
    }
}
