/*
 * Dagger factory that builds one object per id from a single injected provider: id 0 creates the
 * referral API service from Retrofit, id 1 wraps the home API service in an active-components
 * source, and other ids wrap the auth service in a password-change repository.
 */
package app.referafriend.di

import app.di.providers.ProtoChecks
import app.zallabex.ActiveComponentsSource
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.referafriend.RafApiService
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.feature.auth.domain.data.repository.ChangePasswordRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

// Hands out one of several bindings, chosen by id.
class ApiServiceProvider(
    @JvmField val module: Any?,
    @JvmField val provider: Provider<*>,
    @JvmField val id: Int,
) : Factory<Any> {

    override fun get(): Any {
        when (id) {
            0 -> {
                // Each branch casts the provider's value to the type its id expects, so a
                // mismatched id and provider pairing throws ClassCastException.
                val retrofit = provider.get() as Retrofit
                // The owning module has to be present.
                module!!
                val service = retrofit.create(RafApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                return service
            }
            1 -> {
                val service = provider.get() as HomeApiService
                module!!
                return ActiveComponentsSource(service)
            }
            else -> {
                val service = provider.get() as AuthApiService
                module!!
                return ChangePasswordRepositoryImpl(service)
            }
        }
    }
}
