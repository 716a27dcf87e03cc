/*
 * Declares the shared services the app hands to its features as read-only properties. These cover
 * networking (Retrofit, the account API and the web socket), the event bus, feature flags,
 * storage, app state, the Android context, analytics, the rate-the-app controller and a coroutine
 * scope. Several property names differ from their declared types, so go by the types.
 */
package app.di13

import android.content.Context
import app.factory.PushManager as FactoryPushManager
import app.push.PushManager
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import cta.CtaProcessorRegistry
import pelreza.PelreZaUseCase
import app.coroutines.AppCoroutineScope
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {
    /**
     * This is app.push.PushManager, which is a different type from the aliased one used by
     * navigationRouter.
     */
    val coreConfig: PushManager
    val preferences2: PelreZaUseCase
    val retrofit: Retrofit
    val bus: Bus
    val accountManagerProxy: AccountManagerProxy
    val dataStore: CtaProcessorRegistry
    val featureFlags: FeatureFlag
    val featureStore: FeedbackNotifier
    val appState: AppState
    val context: Context
    val localStorage: KeyValueStore
    val webSocketService: WebSocketService
    val accountApiService: AccountApiService
    val platformService: AnalyticsTracker
    val cacheService: SecureStorage
    val rateTheAppController: RateTheAppController
    val scope: AppCoroutineScope
    /**
     * The alias FactoryPushManager keeps app.factory.PushManager apart from the PushManager
     * imported from app.push.
     */
    val navigationRouter: FactoryPushManager
}
