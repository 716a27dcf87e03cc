/*
 * Retry action that reruns the validation-rule fetch for its stored wizard in a new coroutine,
 * since run cannot suspend.
 */
package address

import app.coroutines2.getOrCreateScope
import com.evdavio.feature.auth.domain.data.models.StepWizard
import kotlinx.coroutines.launch
import retry.CancelAction

class StepWizardRunnable(
    private val presenter: RegistrationPresenter,
    private val wizard: StepWizard
) : CancelAction {
    override fun run() {
        presenter.getOrCreateScope().launch { presenter.registrationFetchValidationRules(wizard) }
    }
}
