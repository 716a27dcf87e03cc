/*
 * Result of one check: Valid, or Invalid carrying the failing status.
 */
package sow.validation

sealed interface ValidationResult {
    data object Valid : ValidationResult
    data class Invalid(val status: ValidationStatus) : ValidationResult
}
