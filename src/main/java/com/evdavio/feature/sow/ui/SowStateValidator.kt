package com.evdavio.feature.sow.ui

import cta.CtaProcessorRegistry
import javax.inject.Inject

/**
 * Recomputes the submit-button and step-error flags from the form state, so they are always
 * derived from the state that is returned.
 */
class SowStateValidator @Inject constructor(
    val validation: SowFormValidator,
    val navigator: CtaProcessorRegistry
) {
    /**
     * The updater runs first, so both flags reflect the state it returns.
     */
    fun applyValidation(state: SowUiState.Success, updater: (SowUiState.Success) -> SowUiState.Success): SowUiState.Success {
        val updated = updater(state)
        val mainPage = updated.mainPage
        val addPage = updated.additionalPage
        // An unanswered additional question (null) keeps submit disabled. Answering yes allows
        // submit only from the ADDITIONAL page once its items validate.
        val enabled =
            when {
                mainPage.additionalOptional.haveAddition == false -> validation.isPageValid(mainPage)
                mainPage.additionalOptional.haveAddition == true ->
                    validation.isPageValid(mainPage) &&
                        updated.page == SowPageUiState.ADDITIONAL &&
                        validation.isItemsValid(addPage)
                else -> false
            }
        val hasError =
            when (updated.page) {
                SowPageUiState.MAIN ->
                    mainPage.items.any { it.error != null } ||
                        (
                            mainPage.showAdditionalOptional &&
                                mainPage.additionalOptional.selection != null
                        )
                SowPageUiState.ADDITIONAL ->
                    addPage?.listAdditional?.any {
                        it.source.error != null ||
                            it.amount.error != null ||
                            it.frequency.error != null
                    } ?: false
            }

        return updated.copy(submitButtonEnabled = enabled, showStepError = hasError)
    }
}
