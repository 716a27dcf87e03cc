/*
 * Lists app-level objects a component can fetch: Retrofit, the bus and the account manager proxy,
 * plus getDataStore and getFeatureStore, which return a CtaProcessorRegistry and a
 * FeedbackNotifier.
 */
package core.di

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {
    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getDataStore(): CtaProcessorRegistry
    fun getFeatureStore(): FeedbackNotifier
}
