package sessioninfo

import account.domain.interactors.GetAccountBalanceUseCase
import com.evdavio.apiclient.data.services.account.AccountApiService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * MainActivity's balance use case over the account API service; [kind] is the slot MainActivity's
 * component asks for (2, the balance), the only one this program builds.
 */
class SessionInfoFactory(private val serviceProvider: Provider<*>, val kind: Int) : Factory<GetAccountBalanceUseCase> {
    override fun get(): GetAccountBalanceUseCase = GetAccountBalanceUseCase(serviceProvider.get() as AccountApiService)
}
