/*
 * Calls a registration presenter makes on its screen: loading, error view and errors, form,
 * translations, password rules and closing the screen.
 */
package app.auth.web

import app.compose.models.PasswordValidationRules
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel

interface RegistrationView {
    fun showLoading()
    fun hideLoading()
    fun showErrorView(error: String?)
    fun finish()
    fun showForm()
    fun showTranslations(translations: RegistrationTranslationsModel)
    fun setValidationRules(validationRules: PasswordValidationRules)
    fun hideErrorView()
    fun onError(error: String?)
}
