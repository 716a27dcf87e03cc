package app.cashier.gpay

import app.result.ApiResult2
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter

internal suspend fun QuickDepositPresenter.onAcceptClickCoroutine() {
    when (val result = acceptAgreementUseCase.execute()) {
        is ApiResult2.Success -> {
            // A successful call can still return false; only true shows the secure sign and
            // requests web view configuration.
            if (result.value) {
                view?.showSecureTransactionSign()
                requestWebViewConfiguration(depositConfig)
            } else {
                view?.showDefaultServerErrorLandingPage()
            }
        }
        is ApiResult2.Failure -> showErrorState(result.error.description)
    }
}
