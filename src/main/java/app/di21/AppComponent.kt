/*
 * Declares the application's dependency graph as an interface of accessors for shared objects,
 * including the Retrofit client, event bus, account manager proxy, feature flags and static pages
 * injector, which an implementation must supply in full.
 */
package app.di21

import app.chat.ChatServiceSelector
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import retrofit2.Retrofit
import staticpages2.StaticPagesInjector
import toast.FeedbackNotifier

interface AppComponent {
    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getDataStore(): CtaProcessorRegistry
    fun getFeatureFlags(): FeatureFlag
    fun getFeatureStore(): FeedbackNotifier
    fun getSessionManager(): ChatServiceSelector
    /** The static pages screens' injector, which DelegateList registers. */
    val staticPagesInjector: StaticPagesInjector
}
