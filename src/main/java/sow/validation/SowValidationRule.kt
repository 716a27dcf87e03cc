/*
 * Holds a maximum amount and inclusive minimum and maximum length bounds.
 */
package sow.validation

data class SowValidationRule(
    val maxAmount: Int,
    val maxLength: Int,
    val minLength: Int
)
