package com.evdavio.feature.sow.ui

import app.livedata.extensions.replaceAt
import sow.validation.isValid

// Applies a changed main page item and enables the next step only when all items are valid
internal class ValidatePageAction(
    val viewModel: SowViewModel,
    val event: AdditionalPageEvent,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws unless the state is Success.
        val content = p1 as SowUiState.Success
        val sowEventHandler = viewModel.sowEventHandler
        val itemEvent = event as AdditionalPageEvent.MainPageItemChanged
        val index = itemEvent.index
        val value = itemEvent.value
        val newItems = content.mainPage.items.replaceAt(index, MainItemUiStateUpdater(value, sowEventHandler))
        // Every item is checked again, not just the changed one. An empty list enables the next
        // step.
        val nextEnabled = newItems.all { item ->
            sowEventHandler.validation.validateLength(item).isValid()
        }
        return sowEventHandler.applyValidation(content, MainPageUpdater(nextEnabled, newItems))
    }
}
