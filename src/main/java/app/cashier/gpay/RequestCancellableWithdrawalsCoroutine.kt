/*
 * Fetches the cancellable withdrawals from the repository and hands them to the web view fragment.
 * A failure shows the error description on that fragment instead.
 */
package app.cashier.gpay

import app.result.ApiResult2
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment

internal suspend fun WebViewFragmentPresenter.requestCancellableWithdrawals() {
    when (val result = getCancelableWithdrawals.repository.getCancellableWithdrawals()) {
        is ApiResult2.Success -> {
            val model = result.value as CancellableWithdrawalsModel
            (view as WebViewFragment<*>?)?.let {
                it.cancellableWithdrawals = model
                // The model is stored even when the list is null or empty, but the summary
                // refreshes only when at least one withdrawal exists.
                if (model.withdrawals?.isEmpty() == false) {
                    it.updateWithdrawalSummary()
                }
            }
        }
        is ApiResult2.Failure ->  (view as WebViewFragment<*>?)?.showErrorMessage(result.error.description)
    }
}
