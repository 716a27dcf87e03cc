package app.cashier.gpay

import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter
import app.format.parseAndFormatCurrency
import app.cashier.repository.DepositParams
import com.google.android.gms.wallet.PaymentData

internal suspend fun QuickDepositPresenter.sendGPayResult(result: PaymentData) {
    val amount = depositState.value.amount

    // With no last request, the deposit is still sent with an empty session token.
    val depositResult = gPayRepository.deposit(DepositParams(lastRequest?.sessionToken ?: "", result.toJson(), amount))
    trackDeposit.track(amount, depositResult.success, true)

    if (depositResult.success) {
        view.showSuccessfulLandingPage(amount.parseAndFormatCurrency(accountManager.getCurrentState().account.currencyCode))
    } else {
        // A null or empty server message falls back to the default server error page.
        if (depositResult.message?.isNotEmpty() == true) {
            view.showErrorLandingPage(depositResult.message)
        } else {
            view.showDefaultServerErrorLandingPage()
        }
    }
}
