/*
 * A narrower accessor set: account manager proxy, Retrofit, and a CtaProcessorRegistry returned by
 * getDataStore.
 */
package app.di.component

import com.evdavio.core.accountmanager.AccountManagerProxy
import cta.CtaProcessorRegistry
import retrofit2.Retrofit

interface NetworkComponent {
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getRetrofit(): Retrofit
    fun getDataStore(): CtaProcessorRegistry
}
