/*
 * Provides bordered, labelled text inputs and a dropdown selector built on Compose.
 * LabelledContainer draws a box with the theme's input background and a 2dp border coloured by a
 * TextFieldState, then places an optional caption under it. SelectableTextField and
 * CenteredSelectableTextField each derive that state from the error and the focus and pass it to
 * both the container and the BasicTextField inside it. ItemList keeps its own expanded flag,
 * resolves the selected item's text from an index, and hands both to ExposedDropdownContent inside
 * an ExposedDropdownMenuBox.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder.localValueFactory
import app.theme.AppThemeKey as localAppTheme
import app.theme3.asColor

@Composable
fun LabelledContainer(
    text: String?,
    modifier: Modifier,
    state: TextFieldState,
    alignment: Alignment.Horizontal? = null,
    content: @Composable () -> Unit,
) {
    // Start alignment is the default, so only callers that pass an alignment, such as the centered
    // field, change how the box and the caption line up in the column.
    val horizontalAlignment = alignment ?: Alignment.Start
    Column(
        modifier,
        horizontalAlignment = horizontalAlignment
    ) {

        // The box takes its content's minimum intrinsic height, with TextFieldSizes.minHeight as a
        // default minimum; the border colour comes from the state, so switching to ERROR recolours
        // the frame.
        Box(
            Modifier
                .height(IntrinsicSize.Min)
                .defaultMinSize(minHeight = TextFieldSizes.minHeight)
                .background(localValueFactory.current.inputBackground.asColor())
                .border(2.dp, state.colors.borderColor())
        ) {
            content()
        }
        // The caption is drawn below the box, not inside it; a null text leaves the column holding
        // only the box.
        text?.let { text ->
            DecoratedLabelText(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = state.colors.labelColor()
            )
        }
    }
}

@Composable
internal fun SelectableTextField(
    modifier: Modifier,
    label: String,
    value: String,
    placeholder: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    testTag: String? = null,
    onValueChange: (String) -> Unit,
) {
    // Focus is read from the interaction source, so a caller that passes its own source shares
    // this focus state.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Error takes priority over focus: with error "Required" on a focused field the state is
    // ERROR, not SELECTED; only a field with no error and no focus is DEFAULT.
    val state = when {
        error != null -> TextFieldState.ERROR
        isFocused.value -> TextFieldState.SELECTED
        else -> TextFieldState.DEFAULT
    }
    // The label is only shown above the field once it has focus or content
    val actualLabel = if (isFocused.value || value.isNotEmpty()) label else ""

    // The caption shows the error when there is one, otherwise the placeholder, and is omitted
    // when both are null. Text colour and cursor colour follow the state, the test tag is applied
    // only when non-null, and decoration is delegated to DecoratedTextField, which receives
    // actualLabel as its label and the raw label as its placeholder.
    LabelledContainer(
        text = error ?: placeholder,
        state = state,
        content = {
            val appTheme = localAppTheme.current
            val textStyle = appTheme.body().copy(color = state.colors.textColor())
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                interactionSource = interactionSource,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(state.colors.cursorColor()),
                decorationBox = { innerTextField ->
                    DecoratedTextField(
                        leadingIcon = leadingIcon,
                        label = actualLabel,
                        textStyle = state,
                        text = value,
                        focusedState = isFocused,
                        placeholder = label,
                        trailingIcon = trailingIcon,
                    )(innerTextField)
                }
            )
        },
        modifier = modifier
    )
}

@Composable
internal fun CenteredSelectableTextField(
    modifier: Modifier,
    label: String,
    value: String,
    placeholder: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    testTag: String? = null,
    onValueChange: (String) -> Unit,
) {
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Same priority as SelectableTextField: error first, then focus, then default.
    val state = when {
        error != null -> TextFieldState.ERROR
        isFocused.value -> TextFieldState.SELECTED
        else -> TextFieldState.DEFAULT
    }

    // Box and caption are centered horizontally; the field uses the plain body style and no
    // decoration box, test tag or icons, and only the cursor colour follows the state.
    LabelledContainer(
        text = error ?: placeholder,
        modifier = modifier,
        state = state,
        alignment = Alignment.CenterHorizontally,
        content = {
            val appTheme = localAppTheme.current
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = appTheme.body(),
                keyboardOptions = keyboardOptions,
                interactionSource = interactionSource,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(state.colors.cursorColor())
            )
        }
    )
}

/**
 * ExposedDropdownMenuBox is marked experimental in Material3, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemList(
    items: List<String>,
    selectedIndex: Int?,
    modifier: Modifier,
    label: String,
    hint: String? = "",
    onExpandedChange: ((Boolean) -> Unit)?,
    onItemClicked: (String) -> Unit,
) {
    // The menu starts closed and the flag survives recomposition; the state object itself is
    // passed to ExposedDropdownContent, so both read and write the same flag.
    val expanded = remember { mutableStateOf(false) }
    // A null or out-of-range index yields an empty selection text instead of throwing: with 3
    // items, index 3 or -1 both give no text.
    val selectedText = if (selectedIndex != null && selectedIndex >= 0 && selectedIndex < items.size) {
        items[selectedIndex]
    } else {
        ""
    }
    // The wrapper is rebuilt only when onExpandedChange changes. It updates the local flag before
    // notifying the optional callback, and the trailing Unit makes the lambda's type match the
    // (Boolean) -> Unit parameter.
    val onExpandedChanged = remember(onExpandedChange) {
        { isExpanded: Boolean ->
            expanded.value = isExpanded
            onExpandedChange?.invoke(isExpanded)
            Unit
        }
    }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = onExpandedChanged,
        modifier = modifier
    ) {
        // A null hint becomes an empty string here, so the content always receives a non-null
        // hint.
        ExposedDropdownContent(
            hint = hint ?: "",
            value = selectedText,
            label = label,
            onExpandedChange = onExpandedChange,
            expanded = expanded,
            items = items,
            onItemClicked = onItemClicked
        )
    }
}
