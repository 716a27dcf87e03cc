package app.ui.button2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Draws a filled button whose shape and colors default to the values provided through
 * ButtonDefaults, failing if no filled colors were provided. It provides the content color chosen
 * by enabled, so the slot content picks it up, and re-provides the given shape on ShapesLocal
 * because FilledButtonContent reads the shape from there rather than from a parameter. The
 * remembered interaction source keeps press state across recompositions.
 */
@Composable
fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: FilledButtonShapes = ButtonDefaults.ShapesLocal.current,
    colors: FilledButtonColors = ButtonDefaults.FilledColorsLocal.current,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(
        LocalContentColor provides (if (enabled) colors.contentColor else colors.disabledContentColor),
        ButtonDefaults.ShapesLocal provides shape,
    ) {
        FilledButtonContent(onClick, modifier, enabled, colors, elevation, contentPadding, interactionSource, content)
    }
}
