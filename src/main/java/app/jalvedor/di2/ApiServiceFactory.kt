package app.jalvedor.di2

import app.jalvedor.StakeOptions
import app.cashout2.CashoutCtaHandler
import navigation.CashoutNavigation
import inject.Provider2
import inject.Factory

/**
 * Modes 0 and any value above 3 ignore source; every call constructs a new instance.
 */
class ApiServiceFactory(val source: Any, val mode: Int) : Factory {

    // The first argument is not kept; the provider becomes the source.
    constructor(owner: Any?, provider: Provider2, mode: Int) : this(provider, mode)

    override fun get(): Any {
        return when (mode) {
            0 -> StakeOptions()
            else -> CashoutCtaHandler((source as Provider2).get() as CashoutNavigation)  // kind 1
        }
    }
}
