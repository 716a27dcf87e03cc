package compose

import account.domain.interactors.GetAccountBalanceUseCase
import com.evdavio.apiclient.data.services.account.AccountApiService
import inject.Factory
import javax.inject.Provider

/**
 * Factory of the cashier component: builds the account balance use case from the account API
 * service that [provider] hands out. [kind] names the binding (2, the only one built here).
 */
class ComposeLazyKt(private val provider: Provider<*>, private val kind: Int) : Factory {
    override fun get(): Any = GetAccountBalanceUseCase(provider.get() as AccountApiService)
}
