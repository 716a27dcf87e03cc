/*
 * Exposes three core dependencies: an Android context, a Retrofit client and an account manager
 * proxy.
 */
package app.dependencies

import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import retrofit2.Retrofit

interface CoreDependencies {
    fun getContext(): Context
    fun getRetrofit(): Retrofit
    fun getAccountManagerProxy(): AccountManagerProxy
}
