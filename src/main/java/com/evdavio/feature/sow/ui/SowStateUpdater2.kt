/*
 * Returns a function whose additional page comes from the state given at construction, not from
 * its argument. Each item's source, amount and frequency errors are recomputed, and the page is
 * set to ADDITIONAL.
 */
package com.evdavio.feature.sow.ui

/**
 * Validates every item of the captured state's additional page and switches to that page.
 */
private class SowStateUpdater2(
    val state: SowUiState.Success,
    val validator: SowStateValidator,
) : (SowUiState.Success) -> SowUiState.Success {

    override fun invoke(success: SowUiState.Success): SowUiState.Success {
        // All other fields come from the argument. If the captured state has no additional page,
        // the result's additionalPage is null even when the argument had one.
        return success.copy(
            additionalPage = state.additionalPage?.let { additionalPage ->
                val validationHandler = validator.validation
                // Each field's old error is overwritten with the current validator result, so all
                // three errors refresh together on every item.
                additionalPage.copy(listAdditional = additionalPage.listAdditional
                    .map { addItem ->
                        addItem.copy(
                            source = addItem.source.copy(error = validationHandler.errorText { validateSource(addItem.source) }),
                            amount = addItem.amount.copy(error = validationHandler.errorText { validateAmount(addItem.amount) }),
                            frequency = addItem.frequency.copy(error = validationHandler.errorText { validateFrequency(addItem.frequency) }),
                        )
                    })
            },
            page = SowPageUiState.ADDITIONAL
        )
    }
}
