/*
 * Records one deposit attempt across analytics sinks. A Firebase "deposit" event is logged for
 * every call, and a quick-deposit event only when isQuick. Only a successful attempt adds two more
 * Firebase events and an attribution deposit. Account number and currency are read from the
 * account manager's current state at call time.
 */
package app.cashier.usecase

import android.os.Bundle
import app.analytics.AnalyticsEvents
import app.analytics.LimitAnalytics
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import javax.inject.Inject

class DepositAnalyticsTracker @Inject constructor(
    private val accountManager: AccountManagerProxy,
    private val attributionTrack: AttributionTrack,
) {
    fun trackDeposit(amount: String, isSuccess: Boolean, isQuick: Boolean) {
        val accountName = accountManager.getCurrentState().accountInfo.number
        // Currency is the account's currency, not one passed with the deposit, so the amount is
        // reported in it.
        val currency = accountManager.getCurrentState().accountInfo.currencyIsoCode

        LimitAnalytics.firebaseAnalytics.logEvent("deposit", Bundle().apply {
            putBoolean("is_success", isSuccess)
            putString("amount", amount)
            putString("currency", currency)
            putBoolean("is_quick", isQuick)
        })

        if (isQuick) AnalyticsEvents.logQuickDeposit(isSuccess)

        // Failed attempts stop here, so attribution never receives them.
        if (isSuccess) {
            LimitAnalytics.firebaseAnalytics.logEvent("Not_First_time_deposit", null)

            LimitAnalytics.firebaseAnalytics.logEvent("successful_deposit", Bundle().apply {
                putString("deposit_type", "Full Cashier")
            })

            attributionTrack.logDeposit(accountName, amount, currency)
        }
    }
}
