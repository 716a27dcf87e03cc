/*
 * Declares the app-wide objects that other parts of the app fetch from one provider: networking
 * through Retrofit, the brand id, event bus and account manager, storage, feature flags and app
 * state, notifications, push and web socket services, tracking, and a scheduler. Every member is a
 * plain getter with no arguments, so the interface only hands out instances and does no work of
 * its own.
 */
package app.injection

import android.content.Context
import app.push.PushManager
import app.storage2.KeyValueStore
import cta.CtaProcessorRegistry
import toast.FeedbackNotifier
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import javax.inject.Named
import retrofit2.Retrofit

interface AppDependencies {
    fun getRetrofit(): Retrofit

    /**
     * The javax.inject qualifier marks this String as the brand id, apart from any other String
     * binding.
     */
    @Named("ApiBrandId")
    fun getApiBrandId(): String
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getKeyValueStore(): KeyValueStore
    fun getFeatureFlags(): FeatureFlag
    fun getCtaProcessorRegistry(): CtaProcessorRegistry
    fun getAppState(): AppState
    fun getContext(): Context
    fun getFeedbackNotifier(): FeedbackNotifier
    fun getWebSocketService(): WebSocketService
    fun getPushManager(): PushManager
    fun getAttributionTrack(): AttributionTrack
    fun getMibeTra(): MibeTra
    fun getRateTheAppController(): RateTheAppController
    fun getPushGatewayOutcomes(): PushGatewayOutcomes
    /**
     * Returns an RxJava Scheduler.
     */
    fun getAppScope(): io.reactivex.Scheduler
}
