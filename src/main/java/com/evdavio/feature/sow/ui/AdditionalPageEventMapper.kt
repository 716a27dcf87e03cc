/*
 * Turns one additional entry's field edits into page events, each tagged with the index given at
 * construction.
 */
package com.evdavio.feature.sow.ui

/**
 * The index is fixed, so a mapper built before a removal still points at the old position.
 */
class AdditionalPageEventMapper(
    val index: Int,
    val output: (AdditionalPageEvent) -> Unit,
) : (AdditionalField) -> Unit {
    override fun invoke(field: AdditionalField) {
        when (field) {
            is AdditionalField.SourceField -> output(
                AdditionalPageEvent.AdditionalPageItemSourceChanged(index, field.value),
            )

            is AdditionalField.AmountField -> output(
                AdditionalPageEvent.AdditionalPageItemAmountChanged(index, field.value),
            )

            is AdditionalField.FrequencyField -> output(
                AdditionalPageEvent.AdditionalPageItemFrequencyChanged(index, field.value),
            )
        }
    }
}
