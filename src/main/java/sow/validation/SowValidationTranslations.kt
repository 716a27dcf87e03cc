/*
 * Holds one error message per failure kind, and every field may be omitted.
 */
package sow.validation

data class SowValidationTranslations(
    val maxError: String = "",
    val minError: String = "",
    val emptyError: String = "",
    val numberFormatError: String = "",
    val maxAmountError: String = "",
    val yesOrNoError: String = ""
)
