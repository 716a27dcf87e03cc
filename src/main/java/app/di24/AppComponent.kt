/*
 * Declares getters that hand out app-level dependencies: networking, the event bus, push and
 * account services, storage, feature flags, two schedulers, a brand id and a coroutine scope. None
 * of the getters takes a parameter, so an implementation alone decides how each instance is built
 * or reused.
 */
package app.di24

import app.coroutines.AppCoroutineScope
import app.errors2.ErrorMessageProvider
import app.storage2.KeyValueStore
import cta.CtaProcessorRegistry
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import enhanced.outcomes.OutcomeEnhancer
import javax.inject.Named
import retrofit2.Retrofit
import io.reactivex.Scheduler
import toast.FeedbackNotifier

interface AppComponent {
    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getPushGatewayOutcomes(): PushGatewayOutcomes
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getOfferRepository(): ErrorMessageProvider
    fun getDataStore(): CtaProcessorRegistry
    fun getFeatureFlags(): FeatureFlag
    fun getFeatureStore(): FeedbackNotifier
    fun getAppState(): AppState
    fun getLocalStorage(): KeyValueStore
    fun getWebSocketService(): WebSocketService
    fun getCtaRouter(): OutcomeEnhancer

    /**
     * Both this and getAppScope return a Scheduler, so the qualifier picks which binding is
     * meant.
     */
    @Named("UIScheduler")
    fun getUiScheduler(): Scheduler

    /**
     * The qualifier names this String binding, so an implementation that supplies several strings
     * can tell the brand id apart from them.
     */
    @Named("ApiBrandId")
    fun getApiBrandId(): String

    /**
     * It has no qualifier, unlike getUiScheduler, so it resolves to the unqualified Scheduler
     * binding.
     */
    fun getAppScope(): Scheduler

    fun getScope(): AppCoroutineScope
}
