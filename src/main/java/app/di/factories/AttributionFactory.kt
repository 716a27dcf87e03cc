/*
 * Produces either an in-play period-change push listener (caseIndex 0) or account-tracking
 * dependencies (any other index), each built from two providers. firstProvider and secondProvider
 * are narrowed to different concrete provider types in each branch, so one pair of providers
 * cannot serve both cases. A mismatch throws ClassCastException inside get().
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import flagsdata.FlagsDataModule as BusinessHolder
import app.cashier.di.CashierComponent2
import app.inplay.di.EventLevelComponent
import app.inplay.push.PeriodChangePushListener
import app.cashier.usecase.AccountTrackingDependencies
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory
import inject.Provider2

// Builds one of two bindings, chosen by caseIndex.
class AttributionFactory(
    val module: Any,
    val firstProvider: Provider2,
    val secondProvider: Provider2,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val bus = (firstProvider as EventLevelComponent.ClientProvider).get() as Bus
                val webSocketService =
                    (secondProvider as EventLevelComponent.WebSocketServiceProvider).get() as WebSocketService
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                PeriodChangePushListener(bus, webSocketService)
            }
            else -> {
                // Both values are read fresh on every call and passed straight into a new
                // AccountTrackingDependencies. Here module only has to pass the BusinessHolder
                // type check.
                val accountManagerProxy =
                    (firstProvider as CashierComponent2.AccountManagerProvider).get() as AccountManagerProxy
                val attributionTrack =
                    (secondProvider as CashierComponent2.AttributionTrackProvider).get() as AttributionTrack
                module as BusinessHolder
                AccountTrackingDependencies(
                    accountManagerProxy,
                    attributionTrack
                )
            }
        }
    }
}
