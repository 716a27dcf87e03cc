package dependencies

import android.content.Context
import app.coroutines.AppCoroutineScope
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
import retrofit2.Retrofit
import toast.FeedbackNotifier

/**
 * The app component's services as MainActivityComponent asks for them; each getter is named as its
 * caller calls it, typed as the member it fills (MainActivityPresenter's constructor, MainActivity's
 * injected fields, the account verification banner's presenter).
 */
interface AppDependencies {
    fun getContext(): Context
    fun navigator(): CtaProcessorRegistry
    fun appState(): AppState
    fun userSession(): AnalyticsTracker
    fun appRouter(): PushManager
    fun bus(): Bus
    fun accountManagerProxy(): AccountManagerProxy
    fun analytics(): KeyValueStore
    fun analyticsLogger(): SecureStorage
    fun rateTheAppController(): RateTheAppController
    fun accountApiService(): AccountApiService
    fun retrofit(): Retrofit
    fun featureFlag(): FeatureFlag
    fun customNotification(): FeedbackNotifier
    fun pelreZaUseCase(): PelreZaUseCase
    fun pushyManager(): app.factory.PushManager
    fun appCoroutineScope(): AppCoroutineScope
    fun webSocketService(): WebSocketService
}
