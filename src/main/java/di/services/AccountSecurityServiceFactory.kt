/*
 * Builds the AccountSecurityApiService Retrofit interface for Dagger. get resolves a Retrofit from
 * the provider and hands it to the static provide method, which creates the service and passes it
 * to ProtoChecks.checkProvidesNotNull before returning it.
 */
package di.services

import app.codec.TypeEqualityCheckerV7
import app.di.providers.ProtoChecks
import com.evdavio.apiclient.data.services.account.AccountSecurityApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class AccountSecurityServiceFactory(
    private val module: TypeEqualityCheckerV7,
    private val retrofitProvider: Provider<Retrofit>,
) : Factory<AccountSecurityApiService> {

    /**
     * The provider is asked again on every call, and each call creates a fresh service proxy, so
     * nothing is cached here.
     */
    override fun get(): AccountSecurityApiService = provideAccountSecurityService(module, retrofitProvider.get())

    companion object {
        @JvmStatic
        fun provideAccountSecurityService(
            module: TypeEqualityCheckerV7,
            retrofit: Retrofit
        ): AccountSecurityApiService {
            val service = retrofit.create(AccountSecurityApiService::class.java)
            ProtoChecks.checkProvidesNotNull(
                provides = service
            )
            return service
        }
    }
}
