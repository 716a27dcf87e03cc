/*
 * Produces one of nine objects per call to get, chosen by the index given at construction. In most
 * branches the provider supplies the dependency and the module is only cast to confirm its type.
 * In branch 5 and branch 7 the module is itself a source of values. Branch 2 hands back the
 * repository made by TimeoutRepositoryImpl_Factory, first passing it to
 * SharedUtils.checkFeatureFlag along with a class name. Branch 1 builds a WidgetApiService through
 * Retrofit and checks it is not null. Every cast runs on each call, so a wrong module or provider
 * type surfaces as ClassCastException from get.
 */
package app.di2

import analytics.logger.LoggerContextProvider
import android.content.Context
import android.location.Geocoder
import app.cashier.bus.PlaceholderViewModel
import app.cashier.di.CashierComponent2
import app.cashier2.BannerDestinationNavigator
import cta.CtaProcessorRegistry
import app.di.providers.MiscProvider
import app.di.providers.ProtoChecks
import di.services.MultiProviderFactory
import app.inbox5.InboxMessageDetailUseCase
import location.provider.SdkVersionProvider
import bindings.ViewBindings
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.obrevo.domain.data.repository.TimeoutRepositoryImpl_Factory
import com.evdavio.feature.splash.domain.usecases.location.GetAddressesByLocationUseCase
import com.evdavio.pgate.data.services.PushGatewaySportSchedule
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import pgate.di.PushGatewayModule
import retrofit2.Retrofit
import app.obrevo.di2.TimeoutModule

class RepositoryFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    override fun get(): Any {
        return when (index) {
            0 -> {
                // The provider's value is cast straight to the legacy inbox API service, with no
                // Retrofit step here.
                val value2 = provider.get() as CustomerInboxLegacyApiService
                val m2 = module as SharedUtils
                m2.javaClass
                InboxMessageDetailUseCase(value2)
            }
            1 -> {
                val value1 = (provider as javax.inject.Provider<*>).get()
                val m0 = module as MiscProvider
                m0.javaClass
                // Retrofit.create yields a runtime implementation of the WidgetApiService
                // interface, checked not null before it is returned.
                val createService = (value1 as Retrofit).create(WidgetApiService::class.java)
                val result1 = createService as WidgetApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            2 -> {
                val value1 = provider as TimeoutRepositoryImpl_Factory
                val value2 = value1.get()
                val m2 = module as TimeoutModule
                m2.javaClass
                // The same value2 object is returned after the check. checkFeatureFlag receives it
                // with the fully qualified name of a mock repository class.
                SharedUtils.checkFeatureFlag(value2, "com.evdavio.feature.obrevo.domain.data.repository.TimeoutRepositoryMock")
                value2
            }
            3 -> {
                val m0 = module as LoggerContextProvider
                // The module's delegate must be a Context; the provider's value is the mode.
                val obj = m0.delegate
                val value = (provider as javax.inject.Provider<*>).get()
                // The provider's value goes to k_2 uncast, next to the delegate cast to Context.
                zendesk.classic.messaging.k_2(obj as Context, value)
            }
            4 -> {
                val value2 = (provider as Provider2).get() as String
                val m2 = module as ApplicationKoinProvider
                // Combines the module's application with a String that the Provider2 must supply,
                // or the cast throws.
                DimensionDataUtils(m2.application, value2)
            }
            5 -> {
                // The module must be a MultiProviderFactory whose get yields a Geocoder. The
                // security provider comes from a static factory call, and the SdkVersionProvider
                // object is passed as is.
                val value1 = (module as MultiProviderFactory).get() as Geocoder
                val value2 = SecurityProviderFactory.provideSecurityProvider()
                val value3 = (provider as javax.inject.Provider<*>).get()
                val obj = SdkVersionProvider
                GetAddressesByLocationUseCase(value1, value2, obj)
            }
            6 -> {
                val value1 = (provider as CashierComponent2.BusProvider).get()
                val m0 = module as ViewBindings
                m0.javaClass
                // Returns a PlaceholderViewModel built with no arguments.
                PlaceholderViewModel()
            }
            7 -> {
                // Both module and provider are Provider2 here: the module yields the Bus and the
                // provider yields the CTA processor registry.
                val value1 = (module as Provider2).get()
                val value3 = (provider as Provider2).get()
                BannerDestinationNavigator(value1 as Bus, value3 as CtaProcessorRegistry)
            }
            else -> {
                // Every index other than 0 to 7 lands here and builds the sport schedule source
                // from a WebSocketService.
                val value2 = (provider as Provider2).get()
                val m2 = module as PushGatewayModule
                m2.javaClass
                PushGatewaySportSchedule(value2 as WebSocketService)
            }
        }
    }
}
