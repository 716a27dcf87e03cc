/*
 * Loads the password validation rules into the change-password view, showing loading meanwhile and
 * the error view when the use case returns null.
 */
package address

import com.evdavio.feature.auth.ui.presenters.ChangePasswordPresenter

private suspend fun ChangePasswordPresenter.changePasswordFetchData() {
    view?.hideErrorView()
    view?.showLoading()
    val passwordValidationRules = fetchPasswordValidationRulesUseCase.execute()
    if (passwordValidationRules != null) {
        view?.setValidationRules(passwordValidationRules)
    } else {
        view?.showError()
    }
    view?.hideLoading()
}
