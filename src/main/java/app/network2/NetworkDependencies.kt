/*
 * Contract that hands network code its Retrofit client, AccountManagerProxy and
 * CtaProcessorRegistry, each through its own getter.
 */
package app.network2

import com.evdavio.core.accountmanager.AccountManagerProxy
import cta.CtaProcessorRegistry
import retrofit2.Retrofit

interface NetworkDependencies {
    fun getRetrofit(): Retrofit
    fun getAccountManagerProxy(): AccountManagerProxy
    fun getCtaProcessorRegistry(): CtaProcessorRegistry
}
