/*
 * Stores a row's checked flag in the previousLimits list and recomputes the save, no-limit and
 * content flags from that list; with no list, all three turn false.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

internal class RowCheckChangeHandler(
    private val state: LimitsUiState,
) : Function1<Pair<LimitsUiState.Row, Boolean>, Unit> {
    override fun invoke(rowCheckChange: Pair<LimitsUiState.Row, Boolean>) {
        // Only the first equal row is updated, and with no match the flags are still recomputed.
        state.previousLimits.value?.rows?.find { it == rowCheckChange.first }?.checked = rowCheckChange.second
        val value = state.previousLimits.value
        if (value != null) {
            val rows = value.rows
            val sizeGreaterThanOne = rows.size > 1
            val allChecked = rows.count { it.checked == true } == rows.size
            val checkContent = value.noLimitChecked || rows.any { it.checked == true }
            // Example: two rows both checked enable save and disable no-limit, while a single row
            // keeps both off.
            state.saveEnabled.value = sizeGreaterThanOne && allChecked
            state.noLimitEnabled.value = sizeGreaterThanOne && !allChecked
            state.showContent.value = checkContent
        } else {
            state.saveEnabled.value = false
            state.noLimitEnabled.value = false
            state.showContent.value = false
        }
    }
}
