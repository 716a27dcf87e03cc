/*
 * Builds filled text buttons from theme colors. FilledButton picks container and content colors by
 * the enabled flag, derives an optional 2 dp outline and adds a selected semantics flag. It then
 * hands the result to ButtonComponents.BaseFilledButton with a ButtonText renderer.
 * DefaultFilledButton forwards to it with explicit scheme colors, including outline colors.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.ui.button.ButtonComponents
import app.ui.button.ButtonPaddings

/**
 * The enabled flag only changes colors, outline and semantics. It is not passed to
 * BaseFilledButton, so clickable alone decides whether taps reach onClick.
 */
@Composable
fun FilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    paddings: PaddingValues = ButtonPaddings.mediumPadding,
    textStyle: TextStyle = AppThemeKey.current.button(),
    containerColorEnabled: Color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground.asColor(),
    containerColorDisabled: Color = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
    containerColorCompat: Color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground.asColor(),
    contentColorEnabled: Color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
    contentColorDisabled: Color = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor(),
    contentColorCompat: Color = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
    buttonColorEnabled: Color? = null,
    buttonColorDisabled: Color? = null,
    ) {
    // The selected semantics property mirrors enabled, so a disabled button reports as not
    // selected.
    val semanticsModifier = modifier.semantics { selected = enabled }
    // The compat colors pass through unchanged in both states; only these two pairs switch on
    // enabled.
    val containerColor = if (enabled) containerColorEnabled else containerColorDisabled
    val contentColor = if (enabled) contentColorEnabled else contentColorDisabled
    // An outline is drawn only when a color is given for the current state
    val border = when {
        // Example: enabled true with only buttonColorDisabled set yields no border, since each
        // branch checks only its own state's color.
        enabled && buttonColorEnabled != null -> BorderStroke(2.dp, buttonColorEnabled)
        !enabled && buttonColorDisabled != null -> BorderStroke(2.dp, buttonColorDisabled)
        else -> null
    }
    // The label is drawn through the onRender slot with the chosen text style, over the already
    // resolved colors and border.
    ButtonComponents.BaseFilledButton(
        onClick = onClick,
        modifier = semanticsModifier,
        clickable = clickable,
        interactionSource = interactionSource,
        containerColor = containerColor,
        containerColorCompat = containerColorCompat,
        contentColor = contentColor,
        contentColorCompat = contentColorCompat,
        paddings = paddings,
        border = border,
        onRender = { ButtonComponents.ButtonText(textStyle, text) }
        )
    }


/**
 * Here clickable has no default, and both outline colors are non-null scheme colors, so a 2 dp
 * border is drawn in every state. Compat colors fall back to FilledButton's defaults.
 */
@Composable
fun DefaultFilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    clickable: Boolean,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    paddings: PaddingValues = ButtonPaddings.mediumPadding,
    textStyle: TextStyle = AppThemeKey.current.button(),
) {
        // Container and content colors match FilledButton's own defaults; only the outline pair
        // differs.
        FilledButton(
        onClick = onClick,
    text = text,
    modifier = modifier.semantics { selected = enabled },
    clickable = clickable,
    enabled = enabled,
    interactionSource = interactionSource,
    paddings = paddings,
    textStyle = textStyle,
    containerColorEnabled = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground.asColor(),
    containerColorDisabled = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
    contentColorEnabled = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
    contentColorDisabled = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor(),
    buttonColorEnabled = LocalValueFactoryHolder.localValueFactory.current.buttonOutline.asColor(),
    buttonColorDisabled = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
)
    }
