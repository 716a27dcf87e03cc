/*
 * Checks a field value against every rule and returns one result per rule. AlwaysValidRule rules
 * go to the sign-up API, while other rules check the value themselves.
 */
package signup

import app.signup.SignUpApi
import app.signup.validation.AlwaysValidRule
import app.signup.validation.FieldValidation
import app.signup.validation.NotNullRule
import app.signup.validation.ValidationResult
import javax.inject.Inject

class ValidateFieldUseCase @Inject constructor(
    private val repository: SignUpApi
) {

    suspend operator fun invoke(
        fieldValue: String?,
        validationRules: List<FieldValidation>
    ): List<ValidationResult> {
        // An empty optional field needs no validation
        if (validationRules.none { it is NotNullRule } && fieldValue.isNullOrBlank())
            // Returns a single default result, so this list's size need not match the rule count.
            return listOf(ValidationResult())

        // Every rule runs, including remote checks, even after an earlier rule has failed.
        return validationRules.map { validationRule ->
            when (validationRule) {
                is AlwaysValidRule -> repository.validate(
                    fieldName = validationRule.fieldName,
                    registrationId = validationRule.registrationId,
                    fieldValue = fieldValue
                )

                else -> validationRule.validate(fieldValue)
            }
        }
    }
}
