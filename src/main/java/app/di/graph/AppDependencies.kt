/*
 * Declares the objects a dependency graph exposes app-wide: Retrofit, the event bus, the account
 * manager proxy and a feedback notifier.
 */
package app.di.graph

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import toast.FeedbackNotifier
import retrofit2.Retrofit

/**
 * Contains globally visible app dependencies.
 */
interface AppDependencies {
    fun getRetrofit(): Retrofit
    fun getBus(): Bus
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getFeatureStore(): FeedbackNotifier
}
