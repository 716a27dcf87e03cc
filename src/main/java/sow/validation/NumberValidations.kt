package sow.validation

import javax.inject.Inject

/**
 * Checks an additional-income amount against the page rule: it must be a whole number no larger
 * than the rule's maxAmount.
 */
class NumberValidations @Inject constructor() {
    fun validate(rule: SowValidationRule, value: String): ValidationResult {
        val amount = value.toLongOrNull() ?: return ValidationResult.Invalid(ValidationError.NUMBER_FORMAT)
        return if (amount > rule.maxAmount) ValidationResult.Invalid(ValidationError.MAX_AMOUNT) else ValidationResult.Valid
    }
}
