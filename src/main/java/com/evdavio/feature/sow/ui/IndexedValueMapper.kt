/*
 * Wraps text typed into the main-page item at a fixed index as a MainPageItemChanged event.
 */
package com.evdavio.feature.sow.ui

class IndexedValueMapper(
    val output: (AdditionalPageEvent) -> Unit,
    val index: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        output(
            AdditionalPageEvent.MainPageItemChanged(
                index = index,
                value = value,
            ),
        )
    }
}
