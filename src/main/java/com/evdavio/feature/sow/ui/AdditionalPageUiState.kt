/*
 * Holds display state for a page listing Additional entries, each with source and amount items and
 * a frequency choice, alongside a template entry and a maximum list size.
 */
package com.evdavio.feature.sow.ui

data class AdditionalPageUiState(
    val title: String,
    val titleCard: String,
    val addButtonText: String,
    val templateAdditional: Additional,
    val maxListSize: Int,
    val listAdditional: List<Additional>,
) {
    data class Additional(
        val source: Item,
        val amount: Item,
        val frequency: Frequency,
    ) {

        data class Frequency(
            val items: List<String>,
            val keys: List<String>,
            val selected: Int?,
            val error: String?,
        )

        /**
         * Item pairs a label with its current value; error is nullable, so an item may carry no
         * error text.
         */
        data class Item(
            val label: String,
            val value: String,
            val error: String?,
        )
    }
}
