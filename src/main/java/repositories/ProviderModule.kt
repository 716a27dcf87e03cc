package repositories

import app.cashier.repository.WithdrawalRepository
import app.cashier.repository.WithdrawalRepositoryImpl
import com.evdavio.feature.cashier.domain.data.api.CashierApiService

/**
 * Supplies the provider repository, the withdrawal repository over the cashier API.
 */
class ProviderModule {

    fun provideProviderRepository(service: CashierApiService): WithdrawalRepository =
        WithdrawalRepositoryImpl(service)
}
