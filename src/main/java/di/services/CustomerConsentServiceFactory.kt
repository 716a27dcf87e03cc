/*
 * Builds the CustomerConsentApiService Retrofit interface for Dagger. get resolves a Retrofit from
 * the provider and hands it to the static provide method, which creates the service and passes it
 * to ProtoChecks.checkProvidesNotNull before returning it.
 */
package di.services

import app.codec.TypeEqualityCheckerV7
import app.di.providers.ProtoChecks
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class CustomerConsentServiceFactory(
    private val module: TypeEqualityCheckerV7,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<CustomerConsentApiService> {

    /**
     * Each call reads the provider again and creates a new service proxy, so nothing is cached
     * here.
     */
    override fun get(): CustomerConsentApiService = provideCustomerConsentService(module, retrofitProvider.get())

    companion object {
        @JvmStatic
        fun provideCustomerConsentService(
            module: TypeEqualityCheckerV7,
            retrofit: Retrofit
        ): CustomerConsentApiService {
            val service = retrofit.create(CustomerConsentApiService::class.java)
            ProtoChecks.checkProvidesNotNull(
                provides = service
            )
            return service
        }
    }
}
