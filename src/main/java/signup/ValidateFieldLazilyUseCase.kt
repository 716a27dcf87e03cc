/*
 * Validates a field value one rule at a time and returns the first failing result, or a default
 * result when none fails. For example, with rules [A fails, B], only A runs and A's result is
 * returned, so B's remote check is never made.
 */
package signup

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import app.signup.SignUpApi
import app.signup.validation.FieldValidation
import app.signup.validation.NotNullRule
import app.signup.validation.ValidationResult
import javax.inject.Inject

class ValidateFieldLazilyUseCase @Inject constructor(
    val repository: SignUpApi
) {
    suspend operator fun invoke(
        fieldValue: String?,
        validationRules: List<FieldValidation>
    ): ValidationResult {
        // An empty optional field needs no validation
        if (validationRules.none { it is NotNullRule } && fieldValue.isNullOrBlank())
            return ValidationResult()

        // Stops at the first rule that fails
        return ValidateFieldFlow(validationRules.asFlow(), this, fieldValue)
            .firstOrNull { !it.isValid } ?: ValidationResult()
    }
}
