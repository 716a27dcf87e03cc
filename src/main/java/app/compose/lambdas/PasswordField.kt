/*
 * Renders one of the three password inputs of the change-password form and picks which value of
 * ChangePasswordState to show from fieldIndex. Typed text goes to onEvent through a
 * TextEventAdapter. Masking is driven by the caller through isPasswordVisible and
 * setPasswordVisibility. Both the error state of the field and the text shown under it come from
 * errorMessageRes and errorExternalMessage.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.compose.state.ChangePasswordState
import app.compose.state.ChangePasswordEvent
import app.theme2.ThemeAccessors
import app.theme3.asColor

/**
 * Password input for the change-password form, with an optional error text below it.
 */
@Composable
fun PasswordField(
    isPasswordVisible: Boolean,
    state: ChangePasswordState,
    fieldIndex: Int,
    modifier: Modifier,
    onEvent: (ChangePasswordEvent) -> Unit,
    setPasswordVisibility: (Boolean) -> Unit,
    errorMessageRes: Int?,
    errorExternalMessage: String?
) {
    val backgroundModifier = Modifier.background(ThemeAccessors.currentTokens().surfacePrimary.asColor(), RectangleShape)
    Column(modifier = backgroundModifier) {
        // fieldIndex 0 shows currentPassword and 1 shows newPassword. Any other value, including
        // negatives or 5, falls through to newPasswordConfirm.
        val activeValue = when (fieldIndex) {
            0 -> state.currentPassword
            1 -> state.newPassword
            else -> state.newPasswordConfirm
        }
        // The field is flagged as an error when either message source is non-null, even if the
        // external message is an empty string.
        val hasError = errorMessageRes != null || errorExternalMessage != null
        // Builds on the caller's modifier, so whatever the caller set comes first, followed by the
        // background, the 8 dp horizontal padding, full width and the test tag added here.
        val fieldModifier = modifier
            .background(ThemeAccessors.currentTokens().surfacePrimary.asColor(), RectangleShape)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .testTag("Change_Password_Text_Field")
        // Each color is read from the current theme tokens. The indicator and the cursor share
        // brandPrimary when focused.
        val fieldColors = TextFieldDefaults.textFieldColors(
            textColor = ThemeAccessors.currentTokens().inputText.asColor(),
            focusedIndicatorColor = ThemeAccessors.currentTokens().brandPrimary.asColor(),
            unfocusedIndicatorColor = ThemeAccessors.currentTokens().borderDefault.asColor(),
            focusedLabelColor = ThemeAccessors.currentTokens().inputLabel.asColor(),
            cursorColor = ThemeAccessors.currentTokens().brandPrimary.asColor(),
            backgroundColor = ThemeAccessors.currentTokens().inputBackground.asColor()
        )
        // When visible, the text is shown as typed. Otherwise PasswordVisualTransformation masks
        // each character, while the stored value stays unchanged.
        val visualTransform = if (isPasswordVisible) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        val keyOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
        )

        // Keyed on onEvent and fieldIndex, so one adapter instance is reused across recompositions
        // and rebuilt only when either key changes.
        val onValueChange = remember(onEvent, fieldIndex) { TextEventAdapter(fieldIndex, onEvent) }
        TextField(
            value = activeValue,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            label = { PasswordStatusLabel(fieldIndex) },
            trailingIcon = { PasswordVisibilityToggle(isPasswordVisible, setPasswordVisibility) },
            isError = hasError,
            visualTransformation = visualTransform,
            keyboardOptions = keyOptions,
            colors = fieldColors
        )

        // A resource id takes precedence: when both are set, errorExternalMessage is not shown.
        // When neither is set, no error Text is emitted.
        val validationText = if (errorMessageRes != null) stringResource(errorMessageRes) else errorExternalMessage
        validationText?.let { text ->
            Text(
                text = text,
                modifier = Modifier
                    .background(ThemeAccessors.currentTokens().surfacePrimary.asColor(), RectangleShape)
                    .padding(horizontal = 10.dp)
                    .align(Alignment.Start)
                    .testTag("Change_Password_Error_Text"),
                color = ThemeAccessors.currentTokens().errorPrimary.asColor()
            )
        }
    }
}
