/*
 * Declares an interface with one accessor for each shared app-wide object: networking, an event
 * bus, accounts, feature flags, storage, web sockets, analytics tracking, authentication and chat
 * service selection. Callers reach these objects only through the interface, and nothing here says
 * whether repeated calls return the same instance, because the implementing class decides that.
 */
package app.di5

import android.content.Context
import app.chat.ChatServiceSelector
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import cta.CtaProcessorRegistry
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {

    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getDataStore(): CtaProcessorRegistry
    fun getFeatureFlags(): FeatureFlag
    fun getFeatureStore(): FeedbackNotifier
    fun getContext(): Context
    fun getLocalStorage(): KeyValueStore
    fun getWebSocketService(): WebSocketService
    fun getPlatformService(): AnalyticsTracker
    fun getCacheService(): SecureStorage
    fun getAuthApiService(): AuthApiService
    fun getSessionManager(): ChatServiceSelector
}
