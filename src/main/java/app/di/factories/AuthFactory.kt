/*
 * Builds one of three objects by caseIndex. Index 0 gives a market push listener built from a bus,
 * a socket service and a brand id, and index 1 gives a login use case. Every other value builds an
 * address presenter. The four constructor arguments change role between branches. Most notably,
 * module is only a type check in the first two branches but is the source of GetAddressesUseCase
 * in the last.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import address.BrimeTixPresenter
import account.registration.api.AddressPrefillUseCase as AuthEventTracker
import account.registration.api.TrackingService as BuildTrackingModel
import account.registration.api.LoginWebUseCase as LoginUseCase
import bindings.ViewBindings as LoginModule
import fraud.FraudService as FraudChecker
import app.inplay.di.EventLevelComponent
import app.inplay.push.MarketPushListener
import app.auth.usecases.RetrieveAddressUseCase as RegistrationFormMapper
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase
import com.evdavio.feature.flags.FeatureFlag
import inject.Factory
import inject.Provider2
import javax.inject.Provider

// Builds one of several bindings, chosen by caseIndex.
class AuthFactory(
    val module: Any,
    val provider: Provider<*>,
    val firstProvider: Provider2,
    val secondProvider: Provider2,
    val caseIndex: Int,
) : Factory {

    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val bus = (provider as EventLevelComponent.ClientProvider).get() as Bus
                val webSocketService =
                    (firstProvider as EventLevelComponent.WebSocketServiceProvider).get() as WebSocketService
                // The third listener argument comes from a provider that must yield a String; any
                // other value type throws ClassCastException here.
                val brandId = (secondProvider as javax.inject.Provider<*>).get() as String
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                MarketPushListener(bus, webSocketService, brandId)
            }
            1 -> {
                // All three dependencies are read through plain get().
                val service = provider.get() as AuthenticationOauthApiService
                val buildTrackingModel = firstProvider.get() as BuildTrackingModel
                val fraudChecker = (secondProvider as javax.inject.Provider<*>).get() as FraudChecker
                // All three providers are read before module is checked, so a wrong module type
                // fails only after their get() calls have already run.
                module as LoginModule
                LoginUseCase(service, buildTrackingModel, fraudChecker)
            }
            else -> {
                // In this branch, module must itself be a Provider. No module type is checked, and
                // all four dependencies come from providers.
                val getAddressesUseCase = (module as Provider<*>).get() as GetAddressesUseCase
                val formMapper = (provider as javax.inject.Provider<*>).get() as RegistrationFormMapper
                val eventTracker = firstProvider.get() as AuthEventTracker
                val featureFlag = (secondProvider as javax.inject.Provider<*>).get() as FeatureFlag
                BrimeTixPresenter(getAddressesUseCase, formMapper, eventTracker, featureFlag)
            }
        }
    }
}
