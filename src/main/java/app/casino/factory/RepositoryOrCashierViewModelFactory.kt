/*
 * Builds either the casino repository or the payment management view model, chosen by kind, from
 * two untyped providers whose values are cast on every get call.
 */
package app.casino.factory

import app.casino.CasinoRepositoryImpl
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel
import com.evdavio.feature.casino.domain.database.CasinoDatabase
import dagger.internal.Factory
import cashier.payments.GetPaymentsMethodsUseCase
import cashier.payments.RemovePaymentMethodUseCase
import dagger.internal.Provider as DaggerProvider

/**
 * The two provider slots change meaning with kind: account manager and database for kind 0, the
 * payment methods and removal use cases otherwise.
 */
class RepositoryOrCashierViewModelFactory(
    val firstProvider: DaggerProvider<*>,
    val secondProvider: DaggerProvider<*>,
    // Selects which object this factory builds.
    val kind: Int
) : Factory<Any> {

    /**
     * Only 0 selects the repository; any other kind, such as 1 or -1, falls through to the view
     * model branch.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                CasinoRepositoryImpl(
                    accountManager = firstProvider.get() as AccountManagerProxy,
                    casinoDatabase = secondProvider.get() as CasinoDatabase
                )
            }
            else -> {
                ManagePaymentViewModel(
                    firstProvider.get() as GetPaymentsMethodsUseCase,
                    secondProvider.get() as RemovePaymentMethodUseCase
                )
            }
        }
    }
}
