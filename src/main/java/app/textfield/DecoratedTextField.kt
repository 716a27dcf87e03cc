/*
 * Draws the decoration around a text field's editable inner text: a single-line placeholder on
 * top, then the leading icon and input row overlaid by a label, with a trailing icon at the far
 * end. All state comes from the constructor, and invoke takes the inner text field composable and
 * calls it once inside the row, so it fits the shape of a decoration box.
 */
package app.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

internal class DecoratedTextField(
    val text: String,
    val textStyle: TextFieldState,
    val placeholder: String,
    val label: String,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val focusedState: State<Boolean>,
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width left after the spacer and trailing icon,
            // which keeps the icon at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PlaceholderText(
                    text = placeholder,
                    color = textStyle.colors.placeholderColor(),
                    maxLines = 1,
                )
                // The input row and the label overlay swap visibility once the field is focused or holds text
                val (placeholderAlpha, labelAlpha) = when {
                    // Focused and empty, or unfocused holding "ab", gives 1f to 0f; only unfocused
                    // and empty gives 0f to 1f.
                    focusedState.value || text.isNotEmpty() -> 1f to 0f
                    else -> 0f to 1f
                }
                // Alpha only hides drawing, so both layers keep their size and the box sizes
                // itself to the larger one.
                Box(contentAlignment = Alignment.TopStart) {
                    Row(
                        modifier = Modifier.alpha(placeholderAlpha),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        leadingIcon?.invoke()
                        innerTextField.invoke()
                    }
                    LabelText(
                        text = label,
                        modifier = Modifier.alpha(labelAlpha),
                        color = textStyle.colors.cursorColor(),
                        maxLines = 1,
                    )
                }
            }
            // The 14 dp gap is laid out even when trailingIcon is null.
            Spacer(Modifier.width(14.dp))
            trailingIcon?.invoke()
        }
    }
}
