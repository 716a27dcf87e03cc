package app.cashier.gpay

import app.cashier.repository.GPayRepository
import app.cashier.ui2.CashierContentState
import app.cashier.ui2.EndTransactionState
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import kotlinx.coroutines.flow.update
import com.google.android.gms.wallet.PaymentData

/**
 * Without a gPayState the state is left unchanged and no deposit is attempted, but the loading
 * indicator is still hidden below.
 */
suspend fun WebViewFragmentPresenter.sendGPayResult(gpayData: PaymentData) {
    _state.update { state ->
        val gPayState = state.gPayState ?: return@update state
        // A missing link anywhere in this chain gives an empty token rather than null.
        val sessionToken = this.getConfigurationOfWebView?.result?.configuration?.parameters?.sessionToken.orEmpty()
        val depositResult = gPayRepository.deposit(
            params = GPayRepository.Params(
                sessionToken = sessionToken,
                paymentData = gpayData.toJson(),
                amount = gPayState.amount,
            ),
        )
        val success = depositResult.isSuccess
        val currency = accountManager.getAccount().profile.currency
        // A non-empty server message wins; a null or empty one falls back to the translated
        // template for the outcome.
        val message = depositResult.message.takeIf { !it.isNullOrEmpty() }
            ?: translations.fillAmountPlaceholder(
                template = success,
                amount = gPayState.amount,
                currency = currency,
            )
        val title = if (success) translations.successTitle else translations.failureTitle
        depositTracker.trackDeposit(amount = gPayState.amount, success = success, coin = false)
        // The whole content state is replaced, so gPayState is dropped once the result is shown.
        CashierContentState(endTransactionState = EndTransactionState(12, title, message, success))
    }
    (view as WebViewFragment?)?.hideLoading()
}
