package app.di2

import app.cashier2.BannerDestinationNavigator
import cta.CtaProcessorRegistry
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.bus.Bus
import inject.Factory
import inject.Provider2
import javax.inject.Provider

/**
 * Index-switched factory. A wrong module or provider for the chosen index surfaces as a
 * ClassCastException from get().
 */
class RepositoryFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    override fun get(): Any {
        // Any index other than 4 builds what index 7 does.
        return when (index) {
            4 -> {
                val value2 = (provider as Provider2).get() as String
                val m2 = module as ApplicationKoinProvider
                // The module is read for its application here, so the cast is already forced
                // without a javaClass touch.
                DimensionDataUtils(m2.application, value2)
            }
            else -> {  // kind 7
                // Both module and provider are Provider2 here: the module yields the Bus and the
                // provider the CTA processor registry.
                val value1 = (module as Provider2).get()
                val value3 = (provider as Provider2).get()
                BannerDestinationNavigator(value1 as Bus, value3 as CtaProcessorRegistry)
            }
        }
    }
}
