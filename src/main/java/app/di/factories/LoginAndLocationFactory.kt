/*
 * Builds one of eleven dependencies, selected by switchId. Each branch pulls from provider and
 * casts the result. Branches 1 and 5 also take a value from module, and the others only check
 * module's type. Some branches finish the object before returning it: the push listener gets its
 * callback set, and the sign-up storage receives a newly created DateTimeProvider.
 */
package app.di.factories

import app.di.ApiServiceFactory
import app.di.core.BindingProvider
import inject.Factory
import app.di.modules.ApiModule
import app.di.providers.ProtoChecks
import app.factory2.ServiceModule
import app.text2.DisplayUtils
import app.callbacks5.StorageViewModel
import app.signup.DateTimeProvider
import app.signup.SignUpDataStorage
import velderio.pelladex.ProgressivePricingInteractor
import app.obrevo.di.GamblingSupportComponent
import com.google.android.gms.location.LocationServices
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.presentation2.NavigationItemsSource
import app.support.RowUtils
import app.support.chat.SupportChatController
import app.support.chat.SupportChatRepository
import app.obrevo.di2.ProviderFactory
import app.sports.markets.VirtualSportsUseCase
import account.auth.LoginTryAnotherMethodAction
import app.evtavio.di.EvtaVioComponent
import evtavio.push.PushCommentsListener
import contactus.di.ContactUsComponentImpl
import auth.injection.PinViewModelInjector
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.navigation.TopNavigationService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.core.api.push.WebSocketService
import android.content.Context
import zendesk.classic.messaging.d_2
import javax.inject.Provider
import retrofit2.Retrofit

/** Builds the dependency selected by [switchId] from [module] and [provider]. */
class LoginAndLocationFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Factory {

    /**
     * Any switchId outside 0 to 9 builds VirtualSportsUseCase, and each call builds afresh with no
     * caching.
     */
    @Suppress("USELESS_CAST")
    override fun get(): Any = when (switchId) {
        0 -> ProgressivePricingInteractor((provider.get() as EventLevelApiService)
            .also { module as PriorityUtils })
        // SecureStorage comes from module, cast to PinViewModelInjector.ClientProvider, before
        // KeyValueStore is read from provider.
        1 -> StorageViewModel(
            (module as PinViewModelInjector.ClientProvider).get() as SecureStorage,
            (provider as PinViewModelInjector.SettingsProvider).get() as KeyValueStore
        )
        // The Retrofit instance comes through a GamblingSupportComponent.RetrofitProvider cast and
        // creates the SaferGamblingPortalApiService implementation.
        2 -> ((provider as GamblingSupportComponent.RetrofitProvider).get() as Retrofit)
            .also { module as ProviderFactory }
            .create(SaferGamblingPortalApiService::class.java)
            .also { ProtoChecks.checkProvidesNotNull(it) }
        3 -> ((provider as ContactUsComponentImpl.ServiceProvider).get() as Retrofit)
            .also { module as DisplayUtils }
            .create(ContactUsService::class.java)
            .also { ProtoChecks.checkProvidesNotNull(it) }
        // The wiring happens inside also, after construction but before get() returns, so no
        // caller ever receives the listener without its callback.
        4 -> PushCommentsListener(
            ((provider as javax.inject.Provider<*>).get() as WebSocketService)
                .also { module as RowUtils }
        ).also {
            // The listener receives its own callbacks.
            it.setCallback(it)
        }
        // The repository is read from module before provider is called, and the provider's result
        // is cast to d_2 and passed on as it is.
        5 -> SupportChatController(
            (module as javax.inject.Provider<*>).get() as SupportChatRepository,
            (provider as BindingProvider).get() as d_2
        )
        6 -> NavigationItemsSource(
            ((provider as BindingProvider).get() as TopNavigationService)
                .also { module as DisplayUtils }
        )
        // A new DateTimeProvider is created on every call, and the module check runs after it is
        // built and leaves it unchanged.
        7 -> SignUpDataStorage(
            (provider as BindingProvider).get() as KeyValueStore,
            DateTimeProvider().also { module as ProtoChecks }
        )
        // Only the Context comes from provider; the fused location client is the Play services one.
        8 -> {
            val context = (provider as javax.inject.Provider<*>).get() as Context
            // The module type check runs after the context is obtained but before the location
            // client is requested.
            module as DisplayUtils
            LocationServices.getFusedLocationProviderClient(context)
        }
        9 -> LoginTryAnotherMethodAction((provider.get() as LoginApiService)
            .also { module as ServiceModule })
        else -> VirtualSportsUseCase(((provider as ApiServiceFactory).get() as LiveStreamApiService)
            .also { module as ApiModule })
    }
}
