/*
 * Checks a string's length against a rule's bounds, and treats a missing rule as valid.
 */
package sow.validation

object LengthValidations {

    @JvmStatic
    fun validateLength(rule: SowValidationRule?, value: String): ValidationResult =
        if (rule == null) ValidationResult.Valid
        else when {
            // Both bounds are inclusive: with min 2 and max 5, lengths 2 to 5 pass.
            value.length < rule.minLength -> ValidationResult.Invalid(ValidationStatus.MIN_LENGTH)
            value.length > rule.maxLength -> ValidationResult.Invalid(ValidationStatus.MAX_LENGTH)
            else -> ValidationResult.Valid
        }
}
