/*
 * A Dagger Factory that builds one of five objects, chosen by id, from the value of a single
 * provider. Each get call builds a new instance, and the provider's value is cast to whatever type
 * the chosen constructor needs.
 */
package renbelor.repository2

import account.domain.interactors.QuickDepositUseCase
import app.callbacks9.BetPlacementCallbacks
import app.casino.navigation.CasinoCtaProcessor
import app.cashier.repository.CashierRepository
import app.cashier.repository.CashierRepositoryImpl
import app.push.provider.BetReceiptRepository
import casino.CasinoModule
import cashier.payments.RemovePaymentMethodUseCase
import com.evdavio.feature.splash.domain.service.AmbassadorService
import dagger.internal.Factory
import dagger.internal.Provider
import splash.usecases.GetAmbassadorUseCase

class RenbeLorProvider(private val provider: Provider<*>, private val id: Int) : Factory<Any> {

    // The module instance is not needed; this always builds the casino processor.
    constructor(module: CasinoModule, provider: Provider<*>) : this(provider, 1)

    // The id selects which dependency is built from the single provider.
    override fun get(): Any {
        // Ids 0 to 3 pick the classes listed; every other value, negatives included, builds
        // GetAmbassadorUseCase.
        return when (id) {
            // A ClassCastException is thrown here if the provider yields a type other than the one
            // this id expects, so id and provider must be paired correctly.
            0 -> RenbeLorInteractor(provider.get() as BetReceiptRepository)

            1 -> CasinoCtaProcessor(provider.get() as BetPlacementCallbacks)

            2 -> RemovePaymentMethodUseCase(provider.get() as CashierRepository)

            3 -> QuickDepositUseCase(provider.get() as CashierRepositoryImpl)

            else -> GetAmbassadorUseCase(provider.get() as AmbassadorService)
        }
    }
}
