/*
 * Re-validates a SOW main page state: each item gets the validator's error text from its length
 * check, and the additional yes/no question gets the yes-or-no error until an answer is set. Both
 * functions build new objects instead of changing the input.
 */
package app.sow3

import com.evdavio.feature.sow.ui.MainPageUiState
import com.evdavio.feature.sow.ui.MainPageUiState.MainItem
import com.evdavio.feature.sow.ui.SowFormValidator
import com.evdavio.feature.sow.ui.errorText
import sow.validation.SowValidationTranslations
import sow.validation.ValidationResult
import sow.validation.ValidationStatus
import sow.validation.isValid

internal fun MainPageUiState.applyValidation(
    validationHandler: SowFormValidator
): MainPageUiState {
    val items = this.items.validateItems(validationHandler)

    // The additional yes/no question counts as empty until an answer is chosen.
    val additional = additionalOptional
    // Either answer, yes or no, counts as set; only null yields Invalid(EMPTY).
    val noOptionSelected = additional.haveAdditional == null
    val additionalIsValid = (
        if (noOptionSelected) ValidationResult.Invalid(ValidationStatus.EMPTY) else ValidationResult.Valid
    ).isValid()

    // For example, haveAdditional null gives the page's yesOrNoError, or the default translations'
    // text when currentPage is null; any answer gives null, clearing an earlier error.
    val error = if (!additionalIsValid) {
        (validationHandler.currentPage?.translations ?: SowValidationTranslations()).yesOrNoError
    } else null
    val additionalOptional = additional
        .copy(error = error)

    return copy(
        items = items,
        additionalOptional = additionalOptional
    )
}

/**
 * Validates every item, attaching the validator's error text to each.
 */
internal fun List<MainItem>.validateItems(
    validationHandler: SowFormValidator
): ArrayList<MainItem> = ArrayList<MainItem>().apply {
    // Items keep their order; an item that passes still gets a copy whose error is whatever
    // errorText returns for it.
    this@validateItems.forEach {
        add(
            it.copy(error = validationHandler.errorText {
                validateLength(it)
            })
        )
    }
}
