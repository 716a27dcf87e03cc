/*
 * Loads the step wizard from the repository and accepts it only when its registration step count
 * is nonzero.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.repository.StepWizardRepository
import javax.inject.Inject

class GetStepWizardUseCase @Inject constructor(
    private val repository: StepWizardRepository,
) {

    suspend operator fun invoke()
            : GetStepWizardResult {
        return repository.getStepWizard()
            .fold(
                { response ->
                    if (response.getRegistrationStepsCount() != 0) {
                        GetStepWizardResult.Success(response)
                    } else {
                        // A fetch that succeeds but reports zero steps is still returned as a
                        // failure, so callers never receive an empty wizard.
                        GetStepWizardResult.Failure(IllegalStateException("Registration steps are not found"))
                    }
                },
                { error -> GetStepWizardResult.Failure(error) },
            )
    }
}
