package app.cashier.usecase

import app.messaging.Price2
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.domain.events.TransactionEvent
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack

/**
 * Bundles the account and attribution dependencies so they travel as one argument.
 */
class AccountTrackingDependencies(
    val accountManager: AccountManagerProxy,
    val attributionTrack: AttributionTrack
) {
    /** Reports the first deposit (the sticky price the cashier receives) for the signed-in account. */
    fun logForFirstDeposit(price: Price2) =
        attributionTrack.logDeposit(accountManager.getCurrentState().accountInfo.number, price.amount, price.currencyCode)

    /** Reports a completed deposit transaction for the signed-in account. */
    fun logLastDeposit(event: TransactionEvent) =
        attributionTrack.logDeposit(accountManager.getCurrentState().accountInfo.number, event.amount, event.currencyIsoCode)
}
