/*
 * Index 0 wraps a RegistrationApiService, read straight from the provider, in
 * PhoneNumberVerificationService. Any other index builds that service from a Retrofit supplied by
 * a Provider2 and passes it to ProtoChecks.checkProvidesNotNull. Module is never read.
 */
package di.services

import account.registration.api.PhoneNumberVerificationService
import app.di.providers.ProtoChecks
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import dagger.internal.Factory
import inject.Provider2
import javax.inject.Provider
import retrofit2.Retrofit

class RegistrationServiceFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? {
        return when (index) {
            0 -> PhoneNumberVerificationService(
                provider.get() as RegistrationApiService,
            )
            else -> {
                val retrofit = (provider as Provider2).get() as Retrofit
                val service = retrofit.create(RegistrationApiService::class.java)
                ProtoChecks.checkProvidesNotNull(provides = service)
                service
            }
        }
    }
}
