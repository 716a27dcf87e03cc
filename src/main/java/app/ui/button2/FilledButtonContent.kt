/*
 * Renders the material Button for a filled button, translating the app's four-color set into
 * material button colors and taking the shape from ButtonDefaults.ShapesLocal. Enabled state,
 * elevation, padding, interaction source and content pass straight through to Button.
 */
package app.ui.button2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults

@Composable
fun FilledButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: FilledButtonColors,
    elevation: ButtonElevation,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    content: @Composable RowScope.() -> Unit,
) {
    // A tiny minimum size lifts the material button's own minimum size
    val modifier: Modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp).then(modifier)

    // The shape is read from the local rather than a parameter, so it is the one FilledButton
    // provides, or the circle default when this is called directly with no provider.
    val a_: Shape = ButtonDefaults.ShapesLocal.current.buttonShape

    // Button uses the container and content pair while enabled and the disabled pair otherwise.
    val foregroundColor1: ButtonColors = MaterialButtonDefaults.buttonColors(
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        disabledContainerColor = colors.disabledContainerColor,
        disabledContentColor = colors.disabledContentColor,
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = a_,
        colors = foregroundColor1,
        elevation = elevation,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content,
    )
}
