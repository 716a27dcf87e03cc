/*
 * Builds a function that writes a new amount string into an additional item and attaches that
 * amount's validation error.
 */
package com.evdavio.feature.sow.ui

/**
 * Sets a new amount on an additional item and validates it.
 */
internal class AdditionalOptionalUpdater(
    private val value: String,
    private val stateValidator: SowStateValidator
) : (AdditionalPageUiState.Additional) -> AdditionalPageUiState.Additional {

    override fun invoke(oldField: AdditionalPageUiState.Additional): AdditionalPageUiState.Additional {
        // The error comes from the copy holding the new value, so validation checks the text just
        // entered, not the old amount.
        val amount = oldField.amount.copy(value = value)
            .let { updatedAmount ->
                updatedAmount.copy(error = stateValidator.validation.errorText { validateAmount(updatedAmount) })
            }
        return oldField.copy(amount = amount)
    }
}
