/*
 * Declares the callbacks that a sign-up screen's view offers to the code driving it. These cover
 * wizard steps with password rules, option lists, translations, verification and status results,
 * messages, loading state and navigation. The interface holds no state and imposes no call order.
 */
package callbacks2

import com.evdavio.apiclient.data.models.account.AcquisitionImages
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.NationalityApiModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.SpinnerModel
import com.evdavio.core.api.models.StatusModel
import com.evdavio.feature.auth.domain.data.models.StepWizard
import app.account.signup.AddressData
import app.account.signup.CurrencySelection
import app.compose.models.PasswordValidationRules

/**
 * showWarning, showInfoMessage and showErrorMessage accept nullable text. showPrompt, showNotice,
 * showMessage, showHint and showTitle require non-null strings, so text that may be null can only
 * go to the first three.
 */
interface ErrorListener {
    fun showWizardStep(step: StepWizard, rules: PasswordValidationRules)

    fun showFieldErrors(data: AddressData)

    fun showCountries(data: List<CountryModel>)

    fun showSpinnerOptions(data: List<SpinnerModel>)

    fun clearForm()

    fun showDialog(data: CurrencySelection)

    fun setTranslations(translations: RegistrationTranslationsModel?)

    fun resetState()

    fun showAcquisitionImages(images: List<AcquisitionImages>)

    fun showNationalities(nationalities: List<NationalityApiModel>)

    fun showVerificationCode(message: String, userName: String?, isClOrSe: Boolean)

    fun showSubmitStatus(title: String, messageVisible: Boolean, status: StatusModel?, message: String)

    fun showRegistrationStatus(title: String, messageVisible: Boolean, status: StatusModel?, message: String)

    fun showWarning(message: String?)

    fun showInfoMessage(message: String?)

    fun showSecondStep()

    fun showHint(hint: String)

    fun navigateTo(targetClass: Class<*>)

    fun onRegistrationComplete()

    fun showTranslations(apiTranslations: RegistrationTranslationsModel)

    fun showTitle(homeTitle: String)

    fun dismissDialog()

    fun showPrompt(message: String)

    fun showNotice(message: String)

    fun showErrorMessage(message: String?)

    fun showLoading()

    fun hideLoading()

    fun showSuccess()

    fun showMessage(message: String)
}
