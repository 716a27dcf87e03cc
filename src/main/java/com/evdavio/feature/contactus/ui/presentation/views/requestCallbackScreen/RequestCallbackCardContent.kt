/*
 * Renders the body of a callback request card: a labelled dropdown for picking a callback time,
 * then text fields for name (only when the state allows), mobile number, email and details. Field
 * values come from uiState, and each edit goes out through its update callback. The caller owns
 * the dropdown and focus MutableStates, and this code writes to them. Each field shows its helper
 * text only while its focus flag is set and its value fails a check.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.ColumnScope as BoxScope2

import app.textfield.OutlinedTextFieldWithDefaults
import app.textfield.StyledText

/**
 * The receiver is the ColumnScope imported as BoxScope2, so the row and the fields stack as column
 * children. The same FocusRequester is attached to every field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope2.RequestCallbackCardContent(
    uiState: RequestCallbackState,
    focusRequester: FocusRequester,
    requestCallbackScreenTextModel: RequestCallbackScreenTextModel,
    updateName: (String) -> Unit,
    mobileNumberError: Int?,
    updateMobileNumber: (String) -> Unit,
    updateEmail: (String) -> Unit,
    updateDetails: (String) -> Unit,
    isExpandedState: MutableState<Boolean>,
    selectedItemState: MutableState<String>,
    requestCallbackTimes: List<String>,
    fullNameFocusState: MutableState<Boolean>,
    mobileNumberFocusState: MutableState<Boolean>,
    emailFocusState: MutableState<Boolean>,
    detailsFocusState: MutableState<Boolean>,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(
            text = requestCallbackScreenTextModel.requestCallbackTimeText,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        // The lambda ignores the value it is given and flips the current flag, so each tap on the
        // anchor toggles the menu open or closed.
        ExposedDropdownMenuBox(
            expanded = isExpandedState.value,
            onExpandedChange = { isExpandedState.value = !isExpandedState.value }
        ) {
            // The dropdown receives the caller's selection and expansion states, so the chosen
            // time lives outside this composable.
            RequestCallbackTimesDropdown(selectedItemState, isExpandedState, requestCallbackTimes)
        }
    }

    // While this is false, the name field is not composed, so nothing sets fullNameFocusState to
    // true.
    if (uiState.isNameFieldVisible) {
        OutlinedTextFieldWithDefaults(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Only gaining focus changes the flags. Losing focus leaves them as they are,
                    // so a field's error stays visible after leaving it until another field gains
                    // focus.
                    if (!it.hasFocus) return@onFocusChanged
                    // Each field sets its own flag and clears the other three, so only the field
                    // that last gained focus has its flag true, and only that field can show its
                    // error.
                    fullNameFocusState.value = true
                    mobileNumberFocusState.value = false
                    emailFocusState.value = false
                    detailsFocusState.value = false
                }
                .focusable()
                .padding(12.dp),
            text = uiState.fullName,
            labelText = requestCallbackScreenTextModel.requestNameHint,
            onValueChange = updateName,
            helperText = requestCallbackScreenTextModel.requestNameErrorText
                .takeIf { uiState.fullName.isBlank() && fullNameFocusState.value },
        )
    }
    // KeyboardType.Number only asks the input method for a numeric keyboard. It does not reject
    // other characters, so checking the number is left to updateMobileNumber and whatever sets
    // mobileNumberError.
    OutlinedTextFieldWithDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // This sets the same four flags as the name field, with the mobile number's flag
                // as the one set to true.
                if (!it.hasFocus) return@onFocusChanged
                fullNameFocusState.value = false
                mobileNumberFocusState.value = true
                emailFocusState.value = false
                detailsFocusState.value = false
            }
            .focusable()
            .padding(12.dp),
        text = uiState.mobileNumber,
        labelText = requestCallbackScreenTextModel.requestMobileNumberHint,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        onValueChange = {
            updateMobileNumber(it)
        },
        // An error id of 0 is treated as no error
        helperText = mobileNumberError
            .takeIf { it != 0 && mobileNumberFocusState.value }
            ?.let { stringResource(it) },
    )

    // The email field only checks for a blank value here. Any non-blank text hides its error.
    OutlinedTextFieldWithDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (!it.hasFocus) return@onFocusChanged
                fullNameFocusState.value = false
                mobileNumberFocusState.value = false
                emailFocusState.value = true
                detailsFocusState.value = false
            }
            .focusable()
            .padding(12.dp),
        text = uiState.email,
        labelText = requestCallbackScreenTextModel.requestEmailHint,
        onValueChange = updateEmail,
        helperText = requestCallbackScreenTextModel.requestEmailErrorText
            .takeIf { uiState.email.isBlank() && emailFocusState.value },
    )
    OutlinedTextFieldWithDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                if (!it.hasFocus) return@onFocusChanged
                fullNameFocusState.value = false
                mobileNumberFocusState.value = false
                emailFocusState.value = false
                detailsFocusState.value = true
            }
            .focusable()
            .padding(12.dp),
        text = uiState.details,
        labelText = requestCallbackScreenTextModel.requestDetailsHint,
        onValueChange = updateDetails,
        helperText = requestCallbackScreenTextModel.requestDetailsErrorText
            .takeIf { uiState.details.length < 3 && detailsFocusState.value },
    )
}
