package app.cashier.di

import app.analytics2.MeasurementValueProvider
import app.analytics2.WorkerExecutorProvider
import app.casino.factory.RepositoryOrCashierViewModelFactory
import app.codec.TypeEqualityCheckerV7
import app.di.providers.MiscProvider
import app.jalvedor.events.LayoutUtils
import app.modules.AppModule
import app.ui.util.LayoutImageUtils
import bindings.ViewBindings
import cashier.payments.GetPaymentsMethodsUseCase
import cashier.payments.RemovePaymentMethodUseCase
import flagsdata.FlagsDataModule
import rentaza.ModelMapperRegistry

/**
 * Builds the cashier components that [ModelMapperRegistry] registers, each from the registry's app dependencies.
 * Every call builds a new component, as the registry's lambdas expect.
 */
class CashierInjector(private val registry: ModelMapperRegistry) {

    /** The cashier screens' component (deposit, withdraw, method list, web form, guide, menu, quick deposit). */
    fun cashierComponent(): CashierComponent2 = CashierComponent2(
        LayoutImageUtils(0), MiscProvider(0), ViewBindings(), FlagsDataModule(0), TypeEqualityCheckerV7(),
        LayoutUtils(0), WorkerExecutorProvider(0), MeasurementValueProvider(0), AppModule(), registry.dependencies,
    )

    /** Injects CashierScreenFragment. */
    fun fragmentInjector(): CashierFragmentInjector = CashierFragmentInjector2()

    /** Injects ManagePaymentFragment with a view model on the cashier repository's payment-method use cases. */
    fun managePaymentInjector(): ManagePaymentFragmentInjector {
        val service = cashierComponent().apiServiceProvider
        val repository = javax.inject.Provider { app.cashier.repository.CashierRepository(service.get() as com.evdavio.feature.cashier.domain.data.api.CashierApiService) }
        return ManagePaymentFragmentInjector2().apply {
            managePaymentViewModelProvider = RepositoryOrCashierViewModelFactory(
                { GetPaymentsMethodsUseCase(repository.get()) },
                { RemovePaymentMethodUseCase(repository.get()) },
                1,
            )
        }
    }
}
