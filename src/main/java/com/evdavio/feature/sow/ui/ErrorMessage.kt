package com.evdavio.feature.sow.ui

import sow.validation.SowValidationTranslations
import sow.validation.ValidationError
import sow.validation.ValidationResult

/**
 * Returns the translated error text for the result of [block], or null when the result is not invalid.
 */
fun SowFormValidator.errorText(block: SowFormValidator.() -> ValidationResult): String? {
    // Any result that is not Invalid yields null, so no error is shown.
    val invalid = this.block() as? ValidationResult.Invalid ?: return null
    val t = this.currentPage?.translations ?: SowValidationTranslations()
    // This has no else branch, so a new ValidationError kind must get a text here.
    return when (invalid.status) {
        ValidationError.EMPTY -> t.emptyError
        ValidationError.MAX_LENGTH -> t.maxError
        ValidationError.MIN_LENGTH -> t.minError
        ValidationError.NUMBER_FORMAT -> t.numberFormatError
        ValidationError.MAX_AMOUNT -> t.maxAmountError
    }
}
