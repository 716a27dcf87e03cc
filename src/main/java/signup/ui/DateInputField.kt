/*
 * Builds a date field on top of TextFieldCore. The ISO code drives two things: a TextFormatter
 * passed as the visual transformation, and a clickable leading label that shows the code. Edits go
 * straight to onValueChanged, and taps on the label go to onClick.
 */
package signup.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.textfield.TextFieldCore

@Composable
fun DateInputField(
    isoCode: String,
    value: String,
    placeholder: String?,
    label: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    trailingIcon: (@Composable () -> Unit)?,
    onValueChanged: (String) -> Unit,
    onClick: (() -> Unit)?,
) {
    // The leading label uses the caller's interaction source, or its own remembered one if none is given.
    val clickInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // The formatter is not remembered, so a new one is built on every recomposition from the
    // current isoCode.
    val dateFormatter = TextFormatter(isoCode)

    // The caller's modifier applies to the whole field, not to the leading label.
    TextFieldCore(
        value = value,
        onValueChanged = onValueChanged,
        placeholder = placeholder,
        label = label,
        modifier = modifier,
        trailingIcon = trailingIcon,
        visualTransformation = dateFormatter,
        leadingIcon = {
            ActionButtonContent(clickInteractionSource, onClick, isoCode)
        },
    )
}
