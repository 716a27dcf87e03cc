package app.di.switching

import account.domain.interactors.GetAccountDetailsUseCase
import account.domain.interactors.PostMobileNumberUseCase
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The update-mobile component's use cases (account.di.UpdateMobileComponentImpl), a new one on each get: [id] 3 reads
 * the account details from the account API service that [provider] hands out, 5 posts the mobile number through the
 * registration repository that [provider] hands out.
 */
class SwitchingProvider(private val provider: Provider<*>, private val id: Int) : Factory<Any> {
    override fun get(): Any = when (id) {
        3 -> GetAccountDetailsUseCase(provider.get() as AccountApiService)
        5 -> PostMobileNumberUseCase(provider.get() as RegistrationRepository)
        else -> throw AssertionError(id)
    }
}
