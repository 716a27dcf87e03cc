/*
 * Builds a scoreboard timeline listener, a cashier CTA handler or a push gateway markets object by
 * caseIndex. Case 1 works differently from the others. Instead of calling get() on its two
 * providers, it reads their delegate holders and resolves a feature flag and a CTA processor
 * registry through static helpers. The secondary constructor takes exactly those provider types
 * and fixes caseIndex to 1.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.cashier.navigation.CashierCtaHandler
import app.callbacks9.CashierNavigator as CashierNavigation
import app.factory2.KoinHolder
import cta.CtaProcessorRegistry
import app.di8.ServiceProviderFactory
import app.di8.ProviderFactory
import app.di8.KoinComponentHolder
import app.inplay.di.EventLevelComponent
import eventlevel2.ScoreboardTimelineListener
import app.velderio.di.VelderioModule
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.pgate.data.services.PushGatewayMarkets
import inject.Factory
import inject.Provider2

// Builds one of several bindings, chosen by caseIndex.
class PushMarketsFactory(
    val module: Any,
    val firstProvider: Provider2,
    val secondProvider: Provider2,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val bus = (firstProvider as EventLevelComponent.ClientProvider).get() as Bus
                val socketService =
                    (secondProvider as EventLevelComponent.WebSocketServiceProvider).get() as WebSocketService
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                ScoreboardTimelineListener(bus, socketService)
            }
            1 -> {
                val cashierNavigation = (module as Provider2).get() as CashierNavigation
                // Here firstProvider must be a ProviderFactory and secondProvider a
                // ServiceProviderFactory. Their delegates are passed to static resolvers instead
                // of being called directly.
                val flag: FeatureFlag = ProviderFactory.provideFeatureFlag(
                    (firstProvider as ProviderFactory).delegate as KoinComponentHolder
                )
                val ctaNavigator: CtaProcessorRegistry = ServiceProviderFactory.resolveService(
                    (secondProvider as ServiceProviderFactory).delegate as KoinHolder
                )
                // The flag is checked once per get(), and only its Boolean result reaches the
                // handler. A later change to the flag therefore affects only handlers built
                // afterwards.
                val asiaCashierEnabled = flag.isEnabled("AD_4077_ASIA_CASHIER")
                CashierCtaHandler(cashierNavigation, asiaCashierEnabled, ctaNavigator)
            }
            else -> {
                // Any index other than 0 and 1 lands here and reads both values through plain
                // get(); the second must be a String.
                val webSocketService = firstProvider.get() as WebSocketService
                val brandId = secondProvider.get() as String
                module as VelderioModule
                PushGatewayMarkets(webSocketService, brandId)
            }
        }
    }

    /**
     * holder is accepted but dropped. The other three arguments are stored as module,
     * firstProvider and secondProvider, and caseIndex is fixed at 1, which matches the casts in
     * that branch.
     */
    constructor(
        holder: KoinHolder,
        module: Provider2,
        firstProvider: ProviderFactory,
        secondProvider: ServiceProviderFactory,
    ) : this(module, firstProvider, secondProvider, 1)
}
