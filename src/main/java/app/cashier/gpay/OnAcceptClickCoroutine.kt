package app.cashier.gpay

import app.result.ApiResult2
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter

internal suspend fun QuickDepositPresenter.onAcceptClickCoroutine() {
    when (val result = acceptAgreementUseCase()) {
        is ApiResult2.Success -> {
            // The agreement call carries no value; its success is the acceptance, which shows the
            // secure sign and requests web view configuration.
            view?.showSecureTransactionSign()
            requestWebViewConfiguration(depositConfig)
        }
        is ApiResult2.Failure -> QuickDepositPresenter.showErrorState(this, result.error.description.orEmpty())
    }
}
