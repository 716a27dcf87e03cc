package coredependencies

import app.storage2.KeyValueStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import retrofit2.Retrofit
import toast.FeedbackNotifier

/**
 * Rely on the declared types, not the names: analytics is a KeyValueStore and navigator is a
 * FeedbackNotifier.
 */
interface CoreDependencies {
    /**
     * Get the [KeyValueStore].
     */
    fun getAnalytics(): KeyValueStore

    /**
     * Get the [Retrofit] instance for network requests.
     */
    fun getRetrofit(): Retrofit

    /**
     * Get the [Bus] for application-wide event communication.
     */
    fun getBus(): Bus

    /**
     * Get the [WebSocketService] for WebSocket connectivity.
     */
    fun getWebSocketService(): WebSocketService

    /**
     * Get the [FeedbackNotifier].
     */
    fun getNavigator(): FeedbackNotifier

    /**
     * Get the [AccountManagerProxy] for account state management.
     */
    fun getAccountManager(): AccountManagerProxy
}
