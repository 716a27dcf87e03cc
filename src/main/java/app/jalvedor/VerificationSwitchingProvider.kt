package app.jalvedor

import account.registration.api.FinishMobileVerificationUseCase
import account.registration.api.StartMobileVerificationUseCase
import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The mobile number verification use cases over the API service the provider yields: id 1 starts a
 * verification, any other id finishes it. Nothing is cached.
 */
class VerificationSwitchingProvider<T>(private val provider: Provider<*>, private val id: Int) : Factory<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        1 -> StartMobileVerificationUseCase(provider.get() as MobileVerificationApiService)
        else -> FinishMobileVerificationUseCase(provider.get() as MobileVerificationApiService)
    } as T
}
