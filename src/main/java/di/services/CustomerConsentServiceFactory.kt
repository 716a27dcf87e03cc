package di.services

import app.codec.TypeEqualityCheckerV7
import app.di.providers.ProtoChecks
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService
import dagger.internal.Factory
import retrofit2.Retrofit

class CustomerConsentServiceFactory : Factory<CustomerConsentApiService> {

    companion object {
        @JvmStatic
        fun provideCustomerConsentService(
            module: TypeEqualityCheckerV7,
            retrofit: Retrofit
        ): CustomerConsentApiService {
            val service = retrofit.create(CustomerConsentApiService::class.java)
            // The created service goes through ProtoChecks.checkProvidesNotNull before it is
            // returned.
            ProtoChecks.checkProvidesNotNull(
                provides = service
            )
            return service
        }
    }
}
