package bindings

import app.cashier2.AccountDestinationNavigator
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.core.bus.Bus
import cta.CtaProcessorRegistry
import javax.inject.Provider

/** Provides the navigator that offer details use: the bus, the CTA registry and the cashier state. */
class OfferSourceFactory(
    val busProvider: Provider<*>,
    val ctaRegistryProvider: Provider<*>,
    val cashierStateProvider: Provider<CashierState>,
    val kind: Int,
) : Provider<AccountDestinationNavigator> {
    override fun get(): AccountDestinationNavigator =
        AccountDestinationNavigator(
            busProvider.get() as Bus,
            ctaRegistryProvider.get() as CtaProcessorRegistry,
            cashierStateProvider.get(),
        )
}
