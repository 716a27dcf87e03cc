/*
 * Dispatches on type. Type 0 is the amount format check used by SowFormValidator.validateAmount,
 * and any other type passes a country's dealCode to a stored String callback.
 */
package com.evdavio.feature.sow.ui

import app.compose.sections.CountryCodeSelectorItem
import sow.validation.ValidationError
import sow.validation.ValidationResult

internal class ValidationTask(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.type) {
            0 -> {
                val validator = this.first as SowFormValidator
                val numberValidator = validator.numberValidation
                val page = validator.currentPage
                val rule = page?.additionalRule
                val item = second as AdditionalPageUiState.Additional.Item
                val value = item.value
                // Character.digit with radix 10 returns -1 for non-digits. So "120" passes while
                // "1.5" or "-3" fails, and an empty value counts as all digits.
                val allDigits = value.all { Character.digit(it, 10) >= 0 }
                val result = when {
                    // Without an additional rule no format is enforced, even for non-digit input.
                    rule == null -> ValidationResult.Valid
                    !allDigits -> ValidationResult.Invalid(ValidationError.NUMBER_FORMAT)
                    else -> ValidationResult.Valid
                }
                result
            }

            else -> {
                val country = second as CountryCodeSelectorItem
                val dialCode = country.dealCode
                @Suppress("UNCHECKED_CAST")
                (this.first as (String) -> Any?).invoke(dialCode)
                // The callback's own return value is dropped, and Unit is returned instead.
                Unit
            }
        }
    }
}
