/*
 * Outcome of loading the step wizard: the wizard itself, or the throwable that stopped it.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.models.StepWizard

sealed interface GetStepWizardResult {
    data class Success(val stepWizard: StepWizard) : GetStepWizardResult
    data class Failure(val error: Throwable) : GetStepWizardResult
}
