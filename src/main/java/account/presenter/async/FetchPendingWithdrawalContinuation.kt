/*
 * Loads cancellable withdrawals and passes them to the view's personal details screen.
 */
package account.presenter.async

import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import app.result.ApiResult2

internal suspend fun AccountVerificationPresenter.fetchPendingWithdrawalContinuation() {
    // A failure result, or a value of any other type, becomes null, so personal details are still
    // shown without withdrawal data.
    val model: CancellableWithdrawalsModel? = (cancellableWithdrawals
        .repository
        .getCancellableWithdrawals() as? ApiResult2.Success)
        ?.value as? CancellableWithdrawalsModel

    view?.showPersonalDetails(model)
}
