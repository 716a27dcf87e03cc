/*
 * Loads the step wizard and, on success, fetches its password rules in a new coroutine; API status
 * errors go to showError.
 */
package address

import app.coroutines2.getOrCreateScope
import app.auth.usecases.GetStepWizardResult
import com.evdavio.core.api.ApiStatusException
import kotlinx.coroutines.launch

internal suspend fun RegistrationPresenter.registrationFetchStepWizard() {
    when (val result = getStepWizard()) {
        is GetStepWizardResult.Failure -> {
            if (result.error is ApiStatusException) {
                showError(result.error.message)
            } else {
                view?.hideLoading()
                // Only this non-API failure branch sets retryAction and hides loading before
                // showing the message.
                retryAction = CashoutMapper(this)
                view?.showInfoMessage(result.error.message)
            }
        }
        is GetStepWizardResult.Success -> {
            result.stepWizard.let { it1 -> getOrCreateScope().launch { registrationFetchValidationRules(it1) } }
        }
    }
}
