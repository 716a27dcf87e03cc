package wiringdependencies

import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry
import retrofit2.Retrofit
import toast.FeedbackNotifier

/**
 * What the safer gambling components registered by app.di6.BindingsModule ask of the application
 * component (app.di.AppComponent serves it).
 */
interface BindingsDependencies {
    fun getContext(): Context

    fun retrofit(): Retrofit

    fun getFeatureStore(): FeedbackNotifier

    fun getWebSocketService(): WebSocketService

    fun getAccountManagerProxy(): AccountManagerProxy

    fun bus(): Bus

    fun getCtaProcessorRegistry(): CtaProcessorRegistry
}
