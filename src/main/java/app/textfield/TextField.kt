/*
 * Builds a themed text input on top of Compose's BasicTextField, with colors that follow the
 * field's enabled, error and focus state. TextFieldCore picks one ThemeColorProvider and hands it,
 * with a lambda that draws the field itself, to a caller-supplied content slot. By default that
 * slot is TextFieldDecorationLayout, which draws text above and below a bordered, rounded box
 * around the field. OutlinedTextFieldWithDefaults forwards its arguments to TextFieldCore, so
 * placeholderText and content keep their defaults. The shared interactionSource lets the focus
 * state read here follow the same focus events the BasicTextField reports.
 */
package app.textfield

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey

// region TextField core and wrapper

/**
 * Core text field: a [BasicTextField] whose colors follow the enabled, error and
 * focus state, placed inside [content] together with the chosen colors.
 *
 * By default [content] wraps the field in a [TextFieldDecorationLayout] that shows
 * [placeholderText] above it and [suffixText] (or, when that is null, [prefixText])
 * below it.
 */
@Composable
fun TextFieldCore(
    modifier: Modifier = Modifier,
    text: String = "",
    labelText: String = "",
    placeholderText: String = "",
    prefixText: String? = null,
    suffixText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = true,
    singleLine: Boolean = false,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    content: @Composable (ThemeColorProvider, @Composable () -> Unit) -> Unit = { colors, content ->
        TextFieldDecorationLayout(modifier, colors, placeholderText, suffixText ?: prefixText, content = content)
    },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    helperText: String? = null,
    onValueChange: (String) -> Unit = {},
) {
    // Collected as state so a change in focus recomposes this function, which updates both the
    // color choice and whether the label is shown.
    val focusedState = interactionSource.collectIsFocusedAsState()

    // A non-null suffixText marks the field as being in error.
    val colorProvider = when {
        // Branches are checked in order, so disabled wins over error and error wins over focus.
        // For example, a disabled field with a non-null suffixText still gets Disabled, and a
        // focused field with a suffixText gets Error.
        !enabled -> ThemeColorProvider.Disabled
        suffixText != null -> ThemeColorProvider.Error
        focusedState.value -> ThemeColorProvider.Focused
        else -> ThemeColorProvider.Default
    }

    // The lambda passed here is the field itself. The default content places it inside the
    // decoration box, and that default also receives the outer modifier, so the modifier sizes the
    // whole column rather than the BasicTextField.
    content(colorProvider) {
        // Text and cursor both take contentColor from the same provider, so they change together
        // with the field's state.
        val textStyle = AppThemeKey.current.body().copy(color = colorProvider.contentColor())
        val cursorBrush = SolidColor(colorProvider.contentColor())
        // helperText is used only as a test tag. It is never drawn on screen.
        val fieldModifier = if (helperText != null) Modifier.testTag(helperText) else Modifier

        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            // isError defaults to true, which keeps on one line the fields whose callers pass neither.
            singleLine = singleLine || isError,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(paddingValues),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingContent?.invoke()
                    // weight(1f) lets the text area take the width left over after the leading,
                    // trailing and supporting slots are measured.
                    Box(modifier = Modifier.weight(1f)) {
                        // This check reads the singleLine parameter, not the value actually passed
                        // to BasicTextField. With singleLine = false and the default isError =
                        // true, an empty focused field still shows labelText even though it edits
                        // on one line.
                        if (text.isEmpty() && !(singleLine && focusedState.value)) {
                            BasicText(
                                text = labelText,
                                style = AppThemeKey.current.body().copy(color = colorProvider.contentColor()),
                            )
                        }
                        // Drawn after the label inside the same Box, so the cursor and typed text
                        // sit on top of the label rather than beside it.
                        innerTextField()
                    }
                    trailingContent?.invoke()
                    // Supporting content sits at the far end of the row, after the trailing
                    // content, inside the padded area.
                    supportingContent?.invoke()
                }
            },
        )
    }
}

/**
 * [TextFieldCore] with an empty placeholder and the default decoration layout.
 */
@Composable
fun OutlinedTextFieldWithDefaults(
    modifier: Modifier = Modifier,
    text: String,
    labelText: String = "",
    prefixText: String? = null,
    suffixText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = true,
    singleLine: Boolean = false,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    helperText: String? = null,
    onValueChange: (String) -> Unit = {},
) {
    // placeholderText is not passed, so it stays an empty string, and the default layout then
    // draws no text above the box.
    TextFieldCore(
        modifier = modifier,
        text = text,
        labelText = labelText,
        prefixText = prefixText,
        suffixText = suffixText,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        singleLine = singleLine,
        paddingValues = paddingValues,
        trailingContent = trailingContent,
        leadingContent = leadingContent,
        supportingContent = supportingContent,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        helperText = helperText,
        onValueChange = onValueChange,
    )
}
// endregion

// region Decoration layout

/**
 * Vertical layout with a label on top, the bordered field container in the middle
 * and a line of text below.
 */
@Composable
fun TextFieldDecorationLayout(
    modifier: Modifier,
    colorProvider: ThemeColorProvider,
    labelText: String,
    text: String?,
    trailingContent: @Composable () -> Unit = {
        if (labelText.isNotEmpty()) {
            // Only drawn when labelText is non-empty. In this slot that is the placeholderText
            // passed from TextFieldCore, and it appears above the box.
            BasicText(
                text = labelText,
                style = AppThemeKey.current.body().copy(color = colorProvider.contentColor()),
            )
        }
    },
    leadingContent: @Composable () -> Unit = {
        if (text != null) {
            // Drawn for any non-null text, so an empty string still composes an empty BasicText
            // below the box.
            BasicText(
                text = text,
                style = AppThemeKey.current.body().copy(color = colorProvider.contentColor()),
            )
        }
    },
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        trailingContent()
        // Modifier order matters here. clip comes before background so the fill gets rounded
        // corners, and padding comes last so the inner spacing lies inside the 2 dp border.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(LocalValueFactoryHolder.localValueFactory.current.inputBackground.asColor())
                .border(2.dp, colorProvider.borderColor(), RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Centered in a box that is at least 48 dp tall, after the padding has taken 12 dp
            // from the top and 12 dp from the bottom.
            content()
        }
        // Despite its name, this slot is drawn below the box, and trailingContent is drawn above
        // it.
        leadingContent()
    }
}
// endregion
