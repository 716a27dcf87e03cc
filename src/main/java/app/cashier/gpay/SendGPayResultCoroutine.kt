/*
 * Sends the Google Pay payment data as JSON, along with the last session token and the current
 * deposit amount, to the deposit repository. It records the outcome for tracking and then opens
 * the matching landing page.
 */
package app.cashier.gpay

import app.cashier.repository.GPayRepository
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter
import app.format.parseAndFormatCurrency
import com.google.android.gms.wallet.PaymentData

internal suspend fun QuickDepositPresenter.sendGPayResult(result: PaymentData) {
    val amount = depositState.value.amount

    val depositResult = gPayRepository.deposit(GPayRepository.Params(lastRequest?.sessionToken ?: "", result.toJson(), amount))
    trackDeposit.trackDeposit(amount, depositResult.isSuccess, true)

    if (depositResult.isSuccess) {
        view.showSuccessfulLandingPage(amount.parseAndFormatCurrency(accountManagerProxy.getCurrentState().account.currency))
    } else {
        // A null or empty message falls back to the default server error page.
        if (depositResult.message?.isNotEmpty() == true) {
            view.showErrorLandingPage(depositResult.message)
        } else {
            view.showDefaultServerErrorLandingPage()
        }
    }
}
