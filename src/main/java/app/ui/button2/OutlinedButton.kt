/*
 * Draws an outlined button. It picks the border colour and the content colour from the enabled
 * flag, provides the content colour to the content through LocalContentColor, and hands everything
 * else to OutlinedButtonContent. Colors default to the composition's OutlinedColorsLocal, and the
 * default interaction source is remembered once per call site.
 */
package app.ui.button2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The outlined twin of FilledButton (the dialogs' BvOutlinedButton): colors default to
 * OutlinedColorsLocal, and the 1dp border takes the border colour of the enabled state.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier,
    colors: OutlinedButtonColors = ButtonDefaults.OutlinedColorsLocal.current,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Width is always 1dp; only the colour changes, e.g. enabled false takes disabledBorderColor.
    val border = BorderStroke(1.dp, if (enabled) colors.borderColor else colors.disabledBorderColor)
    // Text and icons in the content read LocalContentColor, so they follow the enabled state
    // without being given a colour.
    CompositionLocalProvider(
        LocalContentColor provides (if (enabled) colors.contentColor else colors.disabledContentColor),
    ) {
        OutlinedButtonContent(onClick, modifier, enabled, colors, elevation, border, contentPadding, interactionSource, content)
    }
}
