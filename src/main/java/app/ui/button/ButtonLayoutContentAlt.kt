/*
 * Draws the same flat, full-width, ButtonHeight-tall, square-cornered Button as
 * ButtonLayoutContent. Instead of taking a border from the caller, it builds its own 2dp border
 * and picks the border color from the enabled flag.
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

@Composable
fun ButtonLayoutContentAlt(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    borderColor: Long,
    enabled: Boolean,
    disabledContainerColor: Long,
    disabledContentColor: Long,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource?,
    iconSlot: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
            val width = 1f
            // As in ButtonLayoutContent, the size modifiers are chained after the caller's
            // modifier, which gives a ButtonHeight-tall button as wide as its parent.
            val modifier = modifier.height(ButtonHeight).fillMaxWidth(width)
            val shape = RectangleShape
            val zero = 0f
            // Flat button: every elevation state is zero
            val elevation = ButtonDefaults.buttonElevation(zero.dp, zero.dp, zero.dp, zero.dp, zero.dp)
            // Here the third color argument is 0L and borderColor goes fourth.
            val colors = ButtonDefaults.buttonColors(containerColor.asColor(), contentColor.asColor(), 0L.asColor(), borderColor.asColor())
            // Border color follows the enabled state
            val border = BorderStroke(2f.dp, (if (enabled) disabledContainerColor else disabledContentColor).asColor())
            // As in ButtonLayoutContent, iconSlot is passed in the contentPadding position.
            Button(onClick, modifier, enabled, shape, colors, elevation, border, iconSlot, interactionSource, content)
}
