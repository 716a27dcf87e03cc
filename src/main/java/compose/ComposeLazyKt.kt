package compose

import account.domain.interactors.GetAccountBalanceUseCase
import com.evdavio.apiclient.data.services.account.AccountApiService
import inject.Factory
import javax.inject.Provider
import rdl.LimitPeriodUseCase
import rdl.RdlDataSource

/**
 * Factory of the cashier component: builds the account balance use case from the account API
 * service that [provider] hands out. [kind] names the binding: 2 the balance use case, any other the
 * responsible-gambling limit period use case from the RDL data source (read by app.jalvedor.di2.ServiceFactory2).
 */
class ComposeLazyKt(private val provider: Provider<*>, private val kind: Int) : Factory {
    override fun get(): Any = when (kind) {
        2 -> GetAccountBalanceUseCase(provider.get() as AccountApiService)
        else -> LimitPeriodUseCase(provider.get() as RdlDataSource)
    }
}
