/*
 * Gives the code that needs them access to the Retrofit client, the account manager proxy and the
 * feedback notifier.
 */
package evdavio.dependencies

import com.evdavio.core.accountmanager.AccountManagerProxy
import retrofit2.Retrofit
import toast.FeedbackNotifier

interface AppDependencies {
    fun getRetrofit(): Retrofit
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getFeatureStore(): FeedbackNotifier
}
