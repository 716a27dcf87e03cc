/*
 * Declares the app-wide objects another component must supply to its consumers: schedulers,
 * Android context, event bus, app state, Retrofit, WebSocket service, account proxy, CTA processor
 * registry, feature flags and attribution tracking. It holds no state and fixes no call order;
 * implementations decide how each getter builds or shares its object.
 */
package app.di14

import android.content.Context
import app.network.connectivity.ConnectivityObserver
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import io.reactivex.Scheduler
import javax.inject.Named
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {

    @Named("UIScheduler")
    fun getUiScheduler(): Scheduler

    fun getContext(): Context

    fun getBus(): Bus

    fun getAppState(): AppState

    fun getRetrofit(): Retrofit

    fun getAttributionEvents(): ConnectivityObserver

    fun getWebSocketService(): WebSocketService

    fun getAccountManagerProxy(): AccountManagerProxy

    fun getCtaProcessorRegistry(): CtaProcessorRegistry

    fun getFeatureFlags(): FeatureFlag

    fun getAttributionTrack(): AttributionTrack

    fun getFeatureStore(): FeedbackNotifier

    fun getAppScope(): Scheduler
}
