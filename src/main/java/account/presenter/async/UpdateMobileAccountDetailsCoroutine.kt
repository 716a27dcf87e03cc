/*
 * Fetches the account details for the mobile number screen. It shows the phone number with its SMS
 * two-factor flag or the error description, and hides loading in both cases.
 */
package account.presenter.async

import app.result.ApiResult2
import com.evdavio.feature.account.ui.presentation.presenters.UpdateMobilePresenter

suspend fun UpdateMobilePresenter.getAccountDetails() {
    when (val result = getAccountDetailsUseCase()) {
        is ApiResult2.Success -> {
            view?.apply {
                hideLoading()
                result.value.run {
                    mobilePhone.run {
                        // A null phone value is passed on as an empty string.
                        showUserInfo(value ?: "", isSms2faActive)
                    }
                }
            }
        }
        is ApiResult2.Failure -> {
            view?.hideLoading()
            view?.showErrorMessage(result.error.description ?: "")
        }
    }
}
