package com.evdavio.feature.sow.ui

import androidx.compose.runtime.MutableState
import app.signup.model.FormField

/**
 * Sets a new value on a main page item and validates it.
 */
internal class MainItemUiStateUpdater(
    private val value: String,
    private val validator: SowStateValidator
) : (MainPageUiState.MainItem) -> MainPageUiState.MainItem {

    override fun invoke(item: MainPageUiState.MainItem): MainPageUiState.MainItem {
        // Validating after the copy makes the error reflect the new text, not the old one.
        val updatedItem = item.copy(value = value)
        return updatedItem.copy(
            error = validator.validation.errorText { validateLength(updatedItem) }
        )
    }
}

/**
 * Moves to the requested page; the additional page is only reachable with a valid main page
 * and when additional details were not declined.
 */
private class PageChangeUpdater(
    private val viewModel: SowViewModel,
    private val event: SowEvent.PageChanged,
) : (SowUiState.Success) -> SowUiState.Success {

    override fun invoke(content: SowUiState.Success): SowUiState.Success {
        val validator = viewModel.validator
        val page = SowPageUiState.from(event.page)
        // Same page: the state is returned as is and nothing is validated.
        if (page == content.page) {
            return content
        }
        return when (page) {
            // Going back to the main page needs no check.
            SowPageUiState.MAIN -> validator.update(content) { it.copy(page = page) }
            SowPageUiState.ADDITIONAL -> {
                val mainPage = content.mainPage
                val declinedAdditional = mainPage.additionalOptional.haveAdditional == false
                // Invalid main page: the page stays put and main page errors are shown instead.
                if (!validator.validation.isValid(mainPage)) {
                    validator.update(content) { validator.validateMainPage(it) }
                } else if (!declinedAdditional) {
                    validator.update(content) { it.copy(page = page) }
                } else {
                    content
                }
            }
        }
    }
}

/**
 * Only lets the state change when there is more than one item.
 */
private class ExpandedStateUpdater(
    private val items: List<*>,
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isExpanded: Boolean) {
        // With one item or none there is nothing to expand, so the request is ignored.
        if (items.size > 1) {
            expanded.value = isExpanded
        }
    }
}

/**
 * Reports the field's key with the value so one handler can serve every field.
 */
private class TextFieldValueChange(
    private val onValueChange: (String, String) -> Unit,
    private val field: FormField.Text,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChange(field.key, value)
    }
}

private class SelectFieldValueChange(
    private val onValueChange: (String, String) -> Unit,
    private val field: FormField.Select,
) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChange(field.key, value)
    }
}
