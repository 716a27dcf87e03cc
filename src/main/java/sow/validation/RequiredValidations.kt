/*
 * Rejects null or empty strings as EMPTY, while whitespace-only strings pass.
 */
package sow.validation

object RequiredValidations {

    @JvmStatic
    fun validateRequired(value: String?): ValidationResult =
        if (value.isNullOrEmpty()) ValidationResult.Invalid(ValidationStatus.EMPTY)
        else ValidationResult.Valid
}
