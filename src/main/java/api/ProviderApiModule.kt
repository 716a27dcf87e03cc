package api

import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import retrofit2.Retrofit

/**
 * Supplies the cashier API that the provider (withdrawal) repository calls.
 */
class ProviderApiModule {

    fun provideCashierApiService(retrofit: Retrofit): CashierApiService =
        retrofit.create(CashierApiService::class.java)
}
