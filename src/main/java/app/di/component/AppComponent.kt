/*
 * Declares accessors a component exposes for shared app objects: the Intercom API, the Retrofit
 * instance, the event bus, the account manager proxy, feature flags, and the account and auth API
 * services.
 */
package app.di.component

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.feature.flags.FeatureFlag
import retrofit2.Retrofit

interface AppComponent {

    fun getIntercomApi(): IntercomApi

    fun getRetrofit(): Retrofit

    fun getBus(): Bus

    fun getAccountManagerProxy(): AccountManagerProxy

    fun getFeatureFlags(): FeatureFlag

    fun getAccountApiService(): AccountApiService

    fun getAuthApiService(): AuthApiService

}
