/*
 * Looks up the cashier error text for the failed URL and shows it as the presenter's error state,
 * or shows it empty if there is none.
 */
package app.cashier.gpay

import com.evdavio.feature.account.domain.events.UrlFailureEvent
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter

internal suspend fun QuickDepositPresenter.requestErrorMessage(it: UrlFailureEvent) {
    val cashierError = cashierErrorUseCase.repository.getCashierErrorText(it.url).orEmpty()
    QuickDepositPresenter.showErrorState(this, cashierError)
}
