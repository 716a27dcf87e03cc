/*
 * Submits a Google Pay payment token as a deposit and then shows the end-of-transaction screen.
 * The amount comes from the presenter's current gPayState, and the session token comes from the
 * loaded configuration. If no gPayState is set, nothing is sent and only the loading indicator is
 * hidden.
 */
package app.cashier.gpay

import app.cashier.repository.GPayRepository
import app.cashier.ui2.CashierContentState
import app.cashier.ui2.EndTransactionState
import cashier.DepositTranslations.fillAmountPlaceholder
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.google.android.gms.wallet.PaymentData

suspend fun WebViewFragmentPresenter.sendGPayResult(gpayData: PaymentData) {
    val gPayState = state.value.gPayState
    if (gPayState != null) {
        // A missing configuration at any level gives an empty token rather than skipping the
        // deposit.
        val sessionToken = configuration?.result?.configuration?.parameters?.sessionToken.orEmpty()
        val depositResult = gPayRepository.deposit(
            params = GPayRepository.Params(
                sessionToken = sessionToken,
                paymentData = gpayData.toJson(),
                amount = gPayState.amount,
            ),
        )
        val success = depositResult.isSuccess
        val currency = accountManager.currentState.accountInfo.currencyIsoCode
        // A server message is shown when it is non-empty; otherwise a localized text is filled
        // with the amount and currency, chosen by success.
        val message = depositResult.message.takeIf { !it.isNullOrEmpty() }
            ?: subscriptions.fillAmountPlaceholder(success, gPayState.amount, currency)
        val title = if (success) subscriptions.endTransactionTitleSuccess else subscriptions.endTransactionTitleFailed
        // The deposit is tracked before the end screen replaces the current content.
        trackDeposit.trackDeposit(gPayState.amount, success, false)
        showContentState(CashierContentState(endTransaction = EndTransactionState(title = title, description = message, isSuccess = success)))
    }
    (view as WebViewFragment<*>?)?.hideLoading()
}
