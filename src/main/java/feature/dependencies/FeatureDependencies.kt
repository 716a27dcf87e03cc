/*
 * Gives a feature one accessor each for Retrofit, an account proxy, feature flags and an Android
 * Context.
 */
package feature.dependencies

import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import retrofit2.Retrofit

interface FeatureDependencies {
    fun getRetrofit(): Retrofit
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getFeatureFlags(): FeatureFlag
    fun getContext(): Context
}
