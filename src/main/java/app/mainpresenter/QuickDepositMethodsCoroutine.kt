/*
 * Fetches the quick-deposit method and decides what the view shows: the quick deposit with a
 * prefilled amount, the full cashier, or a network error notification. The loading flag is cleared
 * on every path before any early return, so it stays cleared even when the view is gone.
 */
package app.mainpresenter

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.core.api.ApiStatusException

import kotlin.math.max
import app.cashier.model.QuickDepositMethod

import cashier.payments.QuickDepositMethodResult

class QuickDepositMethodsCoroutine(
    private val presenter: MainActivityPresenter,
    private val depositAmount: String?
) {

    suspend fun run() {
        when (val result = presenter.quickDepositRepository()) {
            is QuickDepositMethodResult.Success -> {
                val quickDepositMethod = result.quickDepositMethod
                presenter.quickDepositLoading = false
                if (!presenter.isAttached()) return
                val isViewInForeground = presenter.view?.isInForeground() ?: false
                if (!isViewInForeground) return
                presenter.view?.hideProgressBar()
                if (quickDepositMethod.qdMethodAvailable) {
                    // A caller-supplied amount is raised to at least minLimit. With minLimit 10
                    // and amount "5" the result is "10.0". An unparsable amount counts as 0.0, so
                    // minLimit wins, or the result is "0.0" when minLimit is also missing.
                    val lastDepositAmount = if (depositAmount != null) {
                        max(quickDepositMethod.minLimit?.toDouble() ?: 0.0, depositAmount.toDoubleOrNull() ?: 0.0).toString()
                    } else {
                        // Without a caller amount, an empty or missing last deposit becomes null.
                        if (!quickDepositMethod.lastDeposit.isNullOrEmpty()) quickDepositMethod.lastDeposit  else null
                    }
                    QuickDepositMethod.withLastDeposit(quickDepositMethod, lastDepositAmount)
                        .let {
                            presenter.view?.showQuickDeposit(it)
                        }
                } else {
                    presenter.view?.showFullCashier()
                }
            }
            is QuickDepositMethodResult.Failure -> {
                // An API status error or a detached presenter leads to the network error
                // notification, and any other failure falls back to the full cashier.
                if (result.error is ApiStatusException || !presenter.isAttached()) {
                    presenter.quickDepositLoading = false
                    presenter.view?.hideProgressBar()
                    presenter.view?.showNetworkErrorNotification()
                } else {
                    presenter.quickDepositLoading = false
                    if (!presenter.isAttached()) return
                    presenter.view?.showFullCashier()
                    presenter.view?.hideProgressBar()
                }
            }
        }
    }
}
