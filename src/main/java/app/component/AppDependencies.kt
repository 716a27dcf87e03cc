/*
 * Declares the application-wide objects a component has to provide, grouped as Android context and
 * app state, the event bus and key-value storage, account and chat services, feature flags,
 * Retrofit networking, app rating, fraud checks and attribution tracking. An implementer hands
 * each one out through a getter with no arguments.
 */
package app.component

import android.content.Context
import app.chat.ChatServiceSelector
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import fraud.FraudService
import javax.inject.Named
import retrofit2.Retrofit

interface AppDependencies {
    fun getContext(): Context
    fun getAppState(): AppState
    fun getBus(): Bus
    fun getLocalStorage(): KeyValueStore
    fun getAccountApiService(): AccountApiService
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getSessionManager(): ChatServiceSelector
    fun getFeatureFlags(): FeatureFlag
    fun getRetrofit(): Retrofit
    fun getRateTheAppController(): RateTheAppController
    fun getFraudService(): FraudService
    fun getAttributionTrack(): AttributionTrack

    @Named("AttributionTrackUID")
    fun getAttributionTrackUid(): String
}
