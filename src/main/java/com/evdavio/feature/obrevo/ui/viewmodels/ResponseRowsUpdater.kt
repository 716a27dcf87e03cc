/*
 * Fills the shared limits UI state from the category at index in a limits response. Each current
 * period becomes a row of formatted text. The rows that have an amount also form the checkable
 * list that RowCheckChangeHandler reads, and save starts disabled.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import app.format.formatAmount
import app.limits3.LossLimitModels

internal class ResponseRowsUpdater(
    private val state: LimitsUiState,
) : Function2<LossLimitModels.LimitsResponse2, Int, Unit> {
    override fun invoke(response: LossLimitModels.LimitsResponse2, index: Int) {
        // An index outside categories throws IndexOutOfBoundsException.
        val category = response.categories[index]
        val periods = category.currentLimits
        val translations = response.translations
        val header =
            LimitsUiState.Header(
                translations.tableHeaderCurrent,
                translations.tableHeaderAmount,
                translations.tableHeaderRemaining,
                translations.tableHeaderPending,
            )
        val isoCode = response.currencyISOCode
        // Amounts use zero decimals in the response currency, and a pending override wins over the
        // pending amount. A null shows "-", which is the marker the amount filter tests.
        val rows =
            periods.map { period ->
                LimitsUiState.Row(
                    period.periodId,
                    period.description,
                    period.amount?.let { formatAmount(it.toDouble(), isoCode, 0) } ?: "-",
                    period.remaining?.let { formatAmount(it.toDouble(), isoCode, 0) } ?: "-",
                    period.pendingOverride ?: period.pending?.let { formatAmount(it.toDouble(), isoCode, 0) } ?: "-",
                )
            }
        // Only rows with a set amount go into the editable list
        val amounts = rows.filter { it.amount != "-" }
        state.showNoLimitCheckbox.value = category.noLimitActive
        state.limitsEnabled.value = rows.isNotEmpty()
        state.isLoading.value = category.noLimitActive || rows.isNotEmpty()
        // Both tables hold the same Row objects, so a checked flag set on a previousLimits row
        // also shows in currentLimits.
        state.currentLimits.value = LimitsUiState.CurrentLimits(header, ArrayList(rows))
        state.previousLimits.value = LimitsUiState.CurrentLimits(header, ArrayList(amounts))
        state.noLimitChecked.value = category.removalAllowed
        state.errorMessage.value = translations.tableTitle
        state.title.value = translations.removalDialogTitle
        state.subtitle.value = translations.removeButton
        state.showContent.value = false
        // Example: two rows with amounts and no-limit inactive enable no-limit, while one such row
        // leaves it disabled.
        state.noLimitEnabled.value = !category.noLimitActive && amounts.size > 1
        state.saveEnabled.value = false
    }
}
