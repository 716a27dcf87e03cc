/*
 * Dagger Factory that builds a new CashierBusEventReceiver on every get() call, with no caching.
 * It pulls five dependencies from their providers and casts the loosely typed ones to the types
 * the constructor expects.
 */
package ratetheapp.di

import app.cashier.bus.CashierBusEventReceiver
import app.cashier.di.CashierComponent2 as CashierComponent
import app.cashier.usecase.ErrorCashierToEventMapperUseCase
import app.cashier.usecase.AccountTrackingDependencies as SuccessfulDepositTracker
import bindings.ViewBindings as AppModule
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import dagger.internal.Factory
import javax.inject.Provider

class RateTheAppViewModelProvider(
    val appModule: AppModule,
    val busProvider: CashierComponent.BusProvider,
    val appStateProvider: CashierComponent.AppStateProvider,
    val rateTheAppControllerProvider: CashierComponent.RateTheAppControllerProvider,
    val errorCashierToEventMapperProvider: Provider<ErrorCashierToEventMapperUseCase>,
    val successfulDepositTrackerProvider: Provider<*>,
) : Factory<CashierBusEventReceiver> {

    override fun get(): CashierBusEventReceiver {
        // The bus comes from the app component held by busProvider.
        val bus: Bus = busProvider.get()
        // Kotlin's as throws ClassCastException if a provider returns an object of a different
        // type.
        val appState = appStateProvider.get() as AppState
        val rateTheAppController = rateTheAppControllerProvider.get() as RateTheAppController
        val errorCashierToEventMapper = errorCashierToEventMapperProvider.get()
        // The provider is typed Provider<*>, so its result arrives as Any? and must be cast to the
        // tracker type.
        val successfulDepositTracker = successfulDepositTrackerProvider.get() as SuccessfulDepositTracker
        // The argument order must match the CashierBusEventReceiver constructor's parameter order.
        return CashierBusEventReceiver(
            bus,
            appState,
            rateTheAppController,
            errorCashierToEventMapper,
            successfulDepositTracker
        )
    }
}
