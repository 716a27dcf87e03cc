package app.jalvedor

import account.registration.api.StartMobileVerificationUseCase
import com.evdavio.apiclient.data.services.account.MobileVerificationApiService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The account details component's mobile verification start (account.di.AccountDetailsComponentImpl): a new
 * StartMobileVerificationUseCase on each get, over the service that [provider] hands out. [id] is the binding's
 * number in the component.
 */
class VerificationSwitchingProvider(private val provider: Provider<*>, val id: Int) : Factory<StartMobileVerificationUseCase> {
    override fun get(): StartMobileVerificationUseCase =
        StartMobileVerificationUseCase(provider.get() as MobileVerificationApiService)
}
