/*
 * Fetches quick deposit methods once from the presenter, then sends the user either to the quick
 * deposit dialog or to the view's regular deposit screen.
 */
package app.casino.push

import app.cashier.model.QuickDepositMethod
import cashier.payments.QuickDepositMethodResult
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.presenters.CasinoGamePresenter

/**
 * Shows the quick deposit dialog when a quick deposit method is available,
 * otherwise falls back to the activity's deposit flow.
 */
class QuickDepositCoroutine(
    val presenter: CasinoGamePresenter,
) {
    suspend fun run() {
        when (val result = presenter.getQuickDepositMethods()) {
            is QuickDepositMethodResult.Failure -> {
                presenter.view.openDeposit()
            }
            is QuickDepositMethodResult.Success -> {
                // Success alone is not enough: an unavailable method falls back to openDeposit,
                // just as Failure does.
                if (result.quickDepositMethod.qdMethodAvailable) {
                    // lastDeposit is seeded from the method's minLimit as text, or null when no
                    // minimum is set.
                    val model =
                        QuickDepositMethod.withLastDeposit(
                            method = result.quickDepositMethod,
                            lastDeposit = result.quickDepositMethod.minLimit?.toString(),
                        )

                    // The dialog is added through a new transaction from the view's
                    // supportFragmentManager under the QUICK_DEPOSIT_DIALOG tag.
                    QuickDepositDialog.newInstance(model, true)
                        .show(presenter.view.supportFragmentManager.beginTransaction(), "QUICK_DEPOSIT_DIALOG")
                } else {
                    presenter.view.openDeposit()
                }
            }
        }
    }
}
