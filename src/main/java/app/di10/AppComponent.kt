/*
 * Gives access to app-wide objects: coroutine scope, bus, Retrofit, context, app state, feature
 * flags, account manager proxy, key-value storage, web socket service and the auth and account API
 * services. Every member is a no-argument getter. The getDataStore and getNavigator names do not
 * describe what they return, so callers should go by the return type.
 */
package app.di10

import android.content.Context
import app.coroutines.AppCoroutineScope
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import cta.CtaProcessorRegistry
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppComponent {
    fun scope(): AppCoroutineScope
    fun getBus(): Bus
    fun getRetrofit(): Retrofit
    fun getContext(): Context
    fun getAppState(): AppState
    fun mibeTra(): MibeTra
    fun featureFlags(): FeatureFlag
    fun getAccountManagerProxy(): AccountManagerProxy
    fun localStorage(): KeyValueStore
    fun getWebSocketService(): WebSocketService

    fun getDataStore(): CtaProcessorRegistry

    fun getNavigator(): FeedbackNotifier
    fun getAuthApiService(): AuthApiService
    fun getAccountApiService(): AccountApiService
}
