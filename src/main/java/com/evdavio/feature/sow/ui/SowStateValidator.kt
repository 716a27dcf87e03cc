/*
 * Applies each form edit to a loaded state, then recomputes the submit-button and step-error flags
 * from the result. Every event method builds a changed copy inside applyValidation, so the
 * returned state's flags always match its contents. The three entry edits go through updateEntry,
 * which replaces one additional entry by index and recomputes that field's error from its new
 * value. Page selection is the only path that can return the state untouched.
 */
package com.evdavio.feature.sow.ui

import app.livedata.extensions.replaceAt
import app.sow3.applyValidation
import cta.CtaProcessorRegistry
import javax.inject.Inject

class SowStateValidator @Inject constructor(
    val validation: SowFormValidator,
    val navigator: CtaProcessorRegistry
) {
    /**
     * The updater runs first, so both flags describe the new state rather than the old one.
     */
    fun applyValidation(state: SowUiState.Success, updater: (SowUiState.Success) -> SowUiState.Success): SowUiState.Success {
        val updated = updater(state)
        val mainPage = updated.mainPage
        val addPage = updated.additionalPage
        // When haveAdditional is false, only the main page must be valid. When it is true, the
        // main page must also be valid, the user must be on the additional page, and its items
        // must be valid. When it is null (no answer yet), submit stays disabled.
        val enabled =
            when {
                mainPage.additionalOptional.haveAdditional == false -> validation.isPageValid(mainPage)
                mainPage.additionalOptional.haveAdditional == true ->
                    validation.isPageValid(mainPage) &&
                        updated.page == SowPageUiState.ADDITIONAL &&
                        validation.isItemsValid(addPage)
                else -> false
            }
        // Errors shown depend on the current page. On MAIN, any item error counts, and so does the
        // yes/no question's error while that question is visible. On ADDITIONAL, any source,
        // amount or frequency error counts, and a missing page or list gives false.
        val hasError =
            when (updated.page) {
                SowPageUiState.MAIN ->
                    mainPage.items.any { it.error != null } ||
                        (
                            mainPage.showAdditionalOptional &&
                                mainPage.additionalOptional.error != null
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

    // The view model's form events. Each one changes the loaded form and then goes through
    // applyValidation, so the submit button and step error follow every change.

    /** A main-page answer typed: the item gets the new text and its own error. */
    fun onMainChange(content: SowUiState.Success, event: AdditionalPageEvent.MainPageItemChanged) =
        applyValidation(content) { state ->
            val items = state.mainPage.items.replaceAt(event.index) { item ->
                item.copy(value = event.value).let { it.copy(error = validation.errorText { validateLength(it) }) }
            }
            // The main page's own submitButtonEnabled requires every item to pass length
            // validation. It is separate from the overall flag that applyValidation sets.
            state.copy(
                mainPage = state.mainPage.copy(
                    items = items,
                    submitButtonEnabled = items.all { validation.validateLength(it) is sow.validation.ValidationResult.Valid },
                ),
            )
        }

    /** The yes/no answer to "more incomes": a choice clears the question's error. */
    fun onShowAdditionalChange(content: SowUiState.Success, event: AdditionalPageEvent.MainPageAdditionalOptionChanged) =
        applyValidation(content) { state ->
            state.copy(
                mainPage = state.mainPage.copy(
                    additionalOptional = state.mainPage.additionalOptional.copy(haveAdditional = event.haveAddition, error = null),
                ),
            )
        }

    /**
     * A step chosen. The additional page opens only from a valid main page whose additional
     * incomes were not declined; an invalid main page shows its errors and stays.
     */
    fun onPageSelected(content: SowUiState.Success, event: AdditionalPageEvent.ItemIndexEvent): SowUiState.Success {
        // The event's index is mapped to a page through SowPageUiState.from.
        val page = SowPageUiState.from(event.index)
        return when {
            // Choosing the page already shown returns content as it is, without revalidating.
            page == content.page -> content
            // Going back to MAIN is always allowed.
            page == SowPageUiState.MAIN -> applyValidation(content) { it.copy(page = page) }
            // If the main page is invalid, the page does not change; validation is applied to the
            // main page so its errors appear.
            !validation.isPageValid(content.mainPage) ->
                applyValidation(content) { it.copy(mainPage = it.mainPage.applyValidation(validation)) }
            // Only an explicit false blocks the move. A null answer falls through to the last
            // branch, so the additional page opens.
            content.mainPage.additionalOptional.haveAdditional == false -> content
            else -> applyValidation(content) { it.copy(page = page) }
        }
    }

    /** Another blank entry from the template, while the list is below its maximum. */
    fun onItemAdded(content: SowUiState.Success) =
        applyValidation(content) { state ->
            state.copy(
                additionalPage = state.additionalPage?.let { page ->
                    if (page.listAdditional.size < page.maxListSize) {
                        // Appends the template. Once the list reaches maxListSize, the page is
                        // returned unchanged: with a max of 3 and 3 entries, nothing is added.
                        page.copy(listAdditional = page.listAdditional + page.templateAdditional)
                    } else {
                        page
                    }
                },
            )
        }

    /**
     * Removes by position, so later entries shift down: removing index 1 from [a, b, c] leaves [a,
     * c]. An index that matches no entry removes nothing, and a missing page stays null.
     */
    fun onItemDeleted(content: SowUiState.Success, event: AdditionalPageEvent.AdditionalPageItemRemovedEvent) =
        applyValidation(content) { state ->
            state.copy(
                additionalPage = state.additionalPage?.let { page ->
                    page.copy(listAdditional = page.listAdditional.filterIndexed { index, _ -> index != event.index })
                },
            )
        }

    fun onSourceChanged(content: SowUiState.Success, event: AdditionalPageEvent.AdditionalPageItemSourceChanged) =
        updateEntry(content, event.index) { entry ->
            val source = entry.source.copy(value = event.value)
            // The error is computed from the copy that already holds the new value, not from the
            // old entry.
            entry.copy(source = source.copy(error = validation.errorText { validateSource(source) }))
        }

    fun onAmountChanged(content: SowUiState.Success, event: AdditionalPageEvent.AdditionalPageItemAmountChanged) =
        updateEntry(content, event.index) { entry ->
            val amount = entry.amount.copy(value = event.value)
            entry.copy(amount = amount.copy(error = validation.errorText { validateAmount(amount) }))
        }

    /**
     * A null value is stored as the selection and validated like any other value.
     */
    fun onFrequencyChanged(content: SowUiState.Success, event: AdditionalPageEvent.AdditionalPageItemFrequencyChanged) =
        updateEntry(content, event.index) { entry ->
            val frequency = entry.frequency.copy(selected = event.value)
            entry.copy(frequency = frequency.copy(error = validation.errorText { validateFrequency(frequency) }))
        }

    /**
     * Shared by the source, amount and frequency edits. It replaces the entry at index through
     * replaceAt and then revalidates; with no additional page, that page stays null.
     */
    private fun updateEntry(
        content: SowUiState.Success,
        index: Int,
        update: (AdditionalPageUiState.Additional) -> AdditionalPageUiState.Additional,
    ) = applyValidation(content) { state ->
        state.copy(
            additionalPage = state.additionalPage?.let { it.copy(listAdditional = it.listAdditional.replaceAt(index, update)) },
        )
    }
}
