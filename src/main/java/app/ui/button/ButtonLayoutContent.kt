/*
 * Draws one flat, full-width, fixed-height, square-cornered Material3 Button from raw Long colors.
 * The caller's border, padding, click handler and interaction source are passed through unchanged.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme3.asColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/** The height of the app's full-width buttons. */
val ButtonHeight = 48.dp

@Composable
fun ButtonLayoutContent(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    borderColor: Long,
    disabledColor: Long,
    onClick: () -> Unit,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    border: BorderStroke?,
    iconSlot: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
            val width = 1f
            // The caller's modifier comes first, with height and fillMaxWidth chained after it, so
            // the button is ButtonHeight tall and as wide as its parent.
            val modifier = modifier.height(ButtonHeight).fillMaxWidth(width)
            val shape = RectangleShape
            val zero = 0f
            // Flat button: every elevation state is zero
            val elevation = ButtonDefaults.buttonElevation(zero.dp, zero.dp, zero.dp, zero.dp, zero.dp)
            // The four converted Longs fill the four slots of buttonColors in positional order.
            val colors = ButtonDefaults.buttonColors(containerColor.asColor(), contentColor.asColor(), borderColor.asColor(), disabledColor.asColor())
            // By position, iconSlot goes into the contentPadding slot of Button, so it sets the
            // space around the row content.
            Button(onClick, modifier, enabled, shape, colors, elevation, border, iconSlot, interactionSource, content)
}
