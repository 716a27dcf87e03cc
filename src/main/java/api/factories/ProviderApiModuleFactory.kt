package api.factories

import api.ProviderApiModule
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Builds the cashier API from [module] on each get(); [id] is the binding's number in its component.
 */
class ProviderApiModuleFactory(
    private val module: ProviderApiModule,
    private val retrofitProvider: Provider<Retrofit>,
    val id: Int
) : Factory<CashierApiService> {

    override fun get(): CashierApiService = module.provideCashierApiService(retrofitProvider.get())
}
