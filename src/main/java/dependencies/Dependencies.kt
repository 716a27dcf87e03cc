/*
 * Declares getters for shared app services: networking, bus messaging, account access, app state,
 * key-value storage and websocket push. A single implementation can then hand all of them to code
 * that needs them.
 */
package dependencies

import app.coroutines.AnalyticsTracker
import app.storage2.KeyValueStore
import cta.CtaProcessorRegistry
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import retrofit2.Retrofit

interface Dependencies {
    fun getRouter(): AnalyticsTracker
    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getDataStore(): CtaProcessorRegistry
    fun getAppState(): AppState
    fun getLocalStorage(): KeyValueStore
    fun getWebSocketService(): WebSocketService
}
