package cashierinjection

import app.cashier.repository.CashierRepository
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import javax.inject.Provider

/**
 * MainActivity's cashier repository (app.bus.ProviderFactory builds the quick deposit methods use
 * case on it): a new CashierRepository over the cashier API service that [serviceProvider] creates,
 * on every get().
 */
class CashierRepositoryProvider(private val serviceProvider: Provider<*>) : Provider<CashierRepository> {
    override fun get(): CashierRepository = CashierRepository(serviceProvider.get() as CashierApiService)
}
