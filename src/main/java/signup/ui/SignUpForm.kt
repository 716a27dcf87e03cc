/*
 * Draws the sign-up screen's current step as a scrolling column and turns each user input into a
 * SignUpAction for the caller. FormContent picks the step from the screen state and lays out each
 * row's fields side by side. FormFieldEntry picks the widget for each FormField kind, and
 * TextEntry and FieldEntryText build the outlined text fields most kinds share. Values come in
 * only through the state, so an edit appears once the caller passes back a new state.
 * ProgressIndicatorOverlay is a separate layer for the loading state.
 */
@file:JvmName("SignUpFormKt")
package signup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.signup.model.FormField
import app.textfield.OutlinedTextFieldWithDefaults
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import buttons.PrimaryButton
import com.evdavio.signup.ui.views.SignUpScreenState

/**
 * Drawn over the sign-up form while the screen state's isOverlayLoading is set: the theme's scrim
 * over the whole form with a spinner in its centre.
 */
@Composable
fun ProgressIndicatorOverlay() {
    // Fills the whole box it is placed in, so the scrim covers the entire form when stacked over
    // it.
    Box(
        modifier = Modifier.fillMaxSize().background(LocalValueFactoryHolder.localValueFactory.current.scrim.asColor()),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * The sign-up form of the current step: its header with the step counter, the step's rows of
 * fields side by side, and the action button. Edits and focus losses go out as
 * [SignUpAction.FieldChanged] / [SignUpAction.FocusChanged]; the address-finder field
 * ([FormField.BrimeTix]) runs [onAddressFinderClick].
 */
@Composable
fun FormContent(
    state: SignUpScreenState,
    onAddressFinderClick: () -> Any,
    onEvent: (SignUpAction) -> Unit,
) {
    // An index outside the steps list, or an empty list, draws nothing at all, not even the
    // button.
    val step = state.steps.getOrNull(state.currentStepIndex) ?: return
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // current is the 0-based index, so the first of three steps is passed as current 0 and
        // total 3.
        PageHeader(title = step.label.orEmpty(), current = state.currentStepIndex, total = state.steps.size)
        step.description?.let { Text(it) }
        step.rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each field gets weight 1f, so the fields in a row share its width equally: two
                // fields each get half of the row's width less the 8dp gap.
                row.fields.forEach { field ->
                    Box(modifier = Modifier.weight(1f)) { FormFieldEntry(field, onAddressFinderClick, onEvent) }
                }
            }
        }
        // The button always sends ContinueClicked, and its label comes from the state, so the
        // caller decides what it says at each step.
        PrimaryButton(
            onClick = { onEvent(SignUpAction.ContinueClicked) },
            text = state.actionButtonLabelText,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun FormFieldEntry(field: FormField, onAddressFinderClick: () -> Any, onEvent: (SignUpAction) -> Unit) {
    // Keyed by the field's name so the caller can tell which field changed.
    val onChange: (String?) -> Unit = { onEvent(SignUpAction.FieldChanged(field.name, it)) }
    // Phone, Text, Date, Email and IdentityCard show their error only once the field isValidated.
    // Password shows the messages of its failing checks, one per line, and no error when every
    // check passes. Currency shows the item whose isoCode matches the value, or else an item made
    // from the value itself.
    when (field) {
        is FormField.Bool -> Row(verticalAlignment = Alignment.CenterVertically) {
            // The new checked state goes out as the string "true" or "false".
            Checkbox(checked = field.value, onCheckedChange = { onChange(it.toString()) })
            Column {
                Text(field.title)
                Text(field.message)
                field.errorMessage?.let { Text(it) }
            }
        }
        is FormField.Select -> DropdownMenu(field.values, field.value, field.value != null, field.hint, field.label, field.errorMessage, onChange)
        is FormField.Enum -> DropdownMenu(field.values, field.value, field.value != null, field.hint, field.label, field.errorMessage, onChange)
        is FormField.Currency -> SignUpCurrencyDropdown(
            items = field.values,
            value = field.values.firstOrNull { it.isoCode == field.value } ?: SignUpCurrencyDropdownItem(field.value, field.value),
            label = field.label,
            hint = field.hint,
            onValueChange = { onChange(it.isoCode) },
        )
        is FormField.Country -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Read-only. A tap asks for the country selector with the current iso code, or with an
            // empty string when no country is set.
            FieldEntryText(field.value?.description.orEmpty(), field.label, null, readOnly = true,
                modifier = Modifier.clickable { onEvent(SignUpAction.CountrySelectorClicked(field.value?.isoCode.orEmpty())) })
            // The state row appears only when a country is chosen and its states list is non-null
            // and non-empty.
            if (field.value?.states?.isNotEmpty() == true) {
                FieldEntryText(field.stateValue.orEmpty(), field.stateLabel, null, readOnly = true,
                    modifier = Modifier.clickable { onEvent(SignUpAction.CountryStateSelectorClicked(field.value.isoCode)) })
            }
        }
        is FormField.BrimeTix -> FieldEntryText(field.placeholder.orEmpty(), field.label, null, readOnly = true,
            modifier = Modifier.clickable { onAddressFinderClick() })
        is FormField.Phone -> FieldEntryText(field.value, field.label, field.errorMessage.takeIf { field.isValidated }, onChange = onChange,
            modifier = Modifier.onFocusChanged { onEvent(SignUpAction.FocusChanged(field.name, it.isFocused)) },
            leading = { Text(field.isoCode, Modifier.clickable { onEvent(SignUpAction.CountryCodeSelectorClicked) }) })
        is FormField.Password -> FieldEntryText(field.value, field.label, field.validationResults.filterNot { it.isValid }.joinToString("\n") { it.message }.ifEmpty { null },
            onChange = onChange, visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.onFocusChanged { onEvent(SignUpAction.FocusChanged(field.name, it.isFocused)) })
        is FormField.Text -> TextEntry(field.name, field.value, field.label, field.errorMessage.takeIf { field.isValidated }, onEvent)
        is FormField.Date -> TextEntry(field.name, field.value, field.label, field.errorMessage.takeIf { field.isValidated }, onEvent)
        is FormField.Email -> TextEntry(field.name, field.value, field.label, field.errorMessage.takeIf { field.isValidated }, onEvent)
        is FormField.IdentityCard -> TextEntry(field.name, field.value, field.label, field.errorMessage.takeIf { field.isValidated }, onEvent)
    }
}

/**
 * Shared by the Text, Date, Email and IdentityCard kinds. Edits go out as FieldChanged and focus
 * changes as FocusChanged, both under name.
 */
@Composable
private fun TextEntry(name: String, value: String, label: String, error: String?, onEvent: (SignUpAction) -> Unit) {
    FieldEntryText(value, label, error, onChange = { onEvent(SignUpAction.FieldChanged(name, it)) },
        modifier = Modifier.onFocusChanged { onEvent(SignUpAction.FocusChanged(name, it.isFocused)) })
}

/**
 * The defaults give a plain editable field whose edits go nowhere, which read-only callers rely
 * on.
 */
@Composable
private fun FieldEntryText(
    value: String,
    label: String,
    error: String?,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onChange: (String) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leading: (@Composable () -> Unit)? = null,
) {
    // A non-null error both marks the field as in error and shows its text beneath it; null does
    // neither. fillMaxWidth is applied after the caller's modifier.
    OutlinedTextFieldWithDefaults(
        modifier = modifier.fillMaxWidth(),
        text = value,
        labelText = label,
        readOnly = readOnly,
        isError = error != null,
        singleLine = true,
        leadingContent = leading,
        supportingContent = error?.let { { Text(it) } },
        visualTransformation = visualTransformation,
        onValueChange = onChange,
    )
}
