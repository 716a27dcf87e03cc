package repositories.factories

import app.cashier.repository.WithdrawalRepository
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import dagger.internal.Factory
import javax.inject.Provider
import repositories.ProviderModule

/**
 * Builds the provider repository from [module] on each get(); [id] is the binding's number in its component.
 */
class ProviderModuleFactory(
    private val module: ProviderModule,
    private val apiProvider: Provider<CashierApiService>,
    val id: Int
) : Factory<WithdrawalRepository> {

    override fun get(): WithdrawalRepository = module.provideProviderRepository(apiProvider.get())
}
