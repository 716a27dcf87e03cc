/*
 * Fetches password rules straight from the repository; when they arrive, loading is hidden and the
 * wizard step is shown with them.
 */
package address

import com.evdavio.feature.auth.domain.data.models.StepWizard
import retry.CancelAction

internal suspend fun RegistrationPresenter.registrationFetchValidationRules(stepWizard: StepWizard) {
    val rules = fetchPasswordValidationRulesUseCase.repository.fetchPasswordsValidationRules()
    if (rules != null) {
        view?.hideLoading()
        view?.showWizardStep(stepWizard, rules)
    } else {
        // On null, the retry action reruns this same fetch for the same wizard.
        val runnable: CancelAction = StepWizardRunnable(this@registrationFetchValidationRules, stepWizard)
        this@registrationFetchValidationRules.retryAction = runnable
        view?.showInfoMessage(null)
    }
}
