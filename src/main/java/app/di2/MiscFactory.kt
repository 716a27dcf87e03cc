/*
 * Builds one object per call to get, with the branch picked by the index fixed at construction.
 * Each branch casts the stored module and provider to the types it expects, pulls a dependency
 * from the provider, and wraps it in the object it returns. Because both are held loosely typed, a
 * mismatch between the index and the objects passed in fails with ClassCastException on get, not
 * at construction. No state is kept between calls, so each get queries the provider again, and the
 * constructing branches return a fresh instance every time.
 */
package app.di2

import limitsmodule.LimitsModule
import account.registration.api.FetchSignUpInfoUseCase
import android.content.Context
import app.casino.FilterRepository
import app.casino.FilterRepositoryProvider
import app.casino.lobby.GetFavouriteGamesUseCase
import app.casino.lobby.GetFilteredGamesUseCase
import app.cashier.bus.BusCommandSubmitter
import app.cashier.di.CashierComponent2
import app.cashier.navigation.CashierNavigator
import app.di.providers.ProtoChecks
import app.di8.KoinComponentHolder
import app.di8.ProviderFactory
import app.dispatch.test.StringInterleaver
import app.factory2.KoinHolder
import inbox.presenter.InboxStatusController
import app.inbox5.SetInboxMessageStatusUseCase
import app.resources.ResourceFlags
import app.messaging.ContextHolder
import velderio.di.PellaDexComponent
import app.storage2.KeyValueStore
import util.ValueSupplier
import bindings.ViewBindings
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.storage.pelladex.PellaDexPreferencesLocalStorage
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments
import inject.Factory
import inject.Provider2
import java.lang.ref.WeakReference
import javax.inject.Provider
import pgate.di.PushGatewayModule
import retrofit2.Retrofit
import toast.ToastSnackbarNotifier

/**
 * Holds the module, provider and branch index as given. Nothing here checks that they agree; only
 * get's casts do.
 */
class MiscFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    /**
     * Indices 0 to 8 have their own branches. Any other value, negatives included, takes the else
     * branch.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                val value2 = (provider as Provider2).get() as SetInboxMessageStatusUseCase
                val m2 = module as SharedUtils
                m2.javaClass
                // The status use case is assigned through the messageModel property after a
                // no-argument construction, not passed to the constructor.
                InboxStatusController().also {
                    it.messageModel = value2
                }
            }
            1 -> {
                val value2 = (provider as Provider2).get() as android.content.Context
                val m2 = module as ContextHolder
                m2.javaClass
                // Only the Context's Resources reach ResourceFlags, not the Context itself.
                ResourceFlags(value2.resources)
            }
            2 -> {
                // Here the module is itself the source of the FilterRepository, unlike branches
                // where the module is only cast.
                val m0 = module as FilterRepositoryProvider
                val value1 = m0.get() as FilterRepository
                val value2 = (provider as Provider2).get() as GetFavouriteGamesUseCase
                GetFilteredGamesUseCase(value1, value2)
            }
            3 -> {
                val value1 = provider as ProviderFactory
                val obj = value1.delegate
                // The ProviderFactory's delegate must be a KoinComponentHolder. The static
                // provideFeatureFlag turns it into the flag value handed to CashierNavigator,
                // together with the module's applicationContext.
                val value2 = ProviderFactory.provideFeatureFlag(obj as KoinComponentHolder)
                val m0 = module as KoinHolder
                val comp2 = m0.applicationContext
                CashierNavigator(comp2, value2)
            }
            4 -> {
                val value1 = (provider as javax.inject.Provider<*>).get()
                val m0 = module as LimitsModule
                m0.javaClass
                // Retrofit.create builds a runtime implementation of the DrateTraApiService
                // interface from the Retrofit instance the provider returns.
                val createService = (value1 as Retrofit).create(DrateTraApiService::class.java)
                val result1 = createService as DrateTraApiService
                // The created service goes through the not-null check before it is returned as is.
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            5 -> {
                val value = provider.get()
                val m0 = module as ApplicationKoinProvider
                m0.javaClass
                // A WeakReference does not by itself keep the Context from being garbage
                // collected, so the notifier must cope with get() on the reference returning null.
                val comp2 = WeakReference(value as Context)
                ToastSnackbarNotifier(comp2)
            }
            6 -> {
                val value1 = (provider as CashierComponent2.BusProvider).get()
                val m0 = module as ViewBindings
                m0.javaClass
                // The provider must be a CashierComponent2.BusProvider whose value is a Bus.
                BusCommandSubmitter(value1 as Bus)
            }
            7 -> {
                val value2 = provider.get()
                val m2 = module as ViewBindings
                m2.javaClass
                FetchSignUpInfoUseCase(value2 as AuthenticationOauthApiService)
            }
            8 -> {
                val value1 = (provider as javax.inject.Provider<*>).get()
                val m0 = module as StringInterleaver
                m0.javaClass
                PellaDexPreferencesLocalStorage(value1 as KeyValueStore)
            }
            else -> {
                // The default branch: a WebSocketService from the provider becomes the scoreboard
                // comments source.
                val value2 = (provider as Provider2).get()
                val m2 = module as PushGatewayModule
                m2.javaClass
                PushGatewayScoreboardComments(value2 as WebSocketService)
            }
        }
    }
}
