/*
 * Loads password validation rules for the view, or shows an error view when none come back.
 */
package address

import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter

class ResetPasswordFetchData(
    private val presenter: ResetPasswordPresenter,
) {

    suspend fun run() {
        val validationRules = presenter.passwordValidation.repository.fetchPasswordsValidationRules()
        if (validationRules != null) {
            presenter.view?.setValidationRules(validationRules)
        } else {
            presenter.view?.showErrorView(null)
        }
        // Loading is hidden on both branches, after the rules or the error have been shown.
        presenter.view?.hideLoading()
    }
}
