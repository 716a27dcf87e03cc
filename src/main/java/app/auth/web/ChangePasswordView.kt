/*
 * Calls the change-password presenter makes on its screen: loading, error panel, validation rules,
 * per-field results and final success.
 */
package app.auth.web

import app.compose.models.PasswordValidationRules

interface ChangePasswordView {
    fun getScreenTitle(): String
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun hideErrorView()
    fun setValidationRules(validationRules: PasswordValidationRules)
    fun onValidationResult(isSuccess: Boolean?, reason: String?)
    fun onPasswordChangeSuccess()
}
