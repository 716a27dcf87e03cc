/*
 * Draws a short text label as a badge whose two rounded corners sit on the top or on the bottom,
 * depending on the anchor.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.textfield.StyledText
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import badge.BadgeAnchor

/**
 * invoke takes the background color before the content color and passes them to showBadge in
 * text-then-background order.
 */
object StatusBadge {

    /** The badge in the argument order that the wallet header uses. */
    @Composable
    operator fun invoke(modifier: Modifier, anchor: BadgeAnchor, label: String, backgroundColor: Color, contentColor: Color) =
        showBadge(modifier, anchor, label, contentColor, backgroundColor)

    @Composable
    fun showBadge(
        modifier: Modifier,
        shapeMode: BadgeAnchor,
        text: String,
        textColor: Color,
        backgroundColor: Color
    ) {
        // Used as the corner radius: 4 dp rounds the two corners on the chosen side, while the
        // other two stay square.
        val hPadding = 4.dp

        // TOP rounds only the upper corners and BOTTOM only the lower ones.
        val shape = when (shapeMode) {
            BadgeAnchor.TOP -> RoundedCornerShape(
                topStart = hPadding,
                topEnd = hPadding
            )
            BadgeAnchor.BOTTOM -> RoundedCornerShape(
                bottomStart = hPadding,
                bottomEnd = hPadding
            )
        }

        // The width stays between 100 and 160 dp. The clip comes before the background, so the
        // color follows the rounded shape, and the 8 dp horizontal and 4 dp vertical padding sit
        // inside the colored area.
        StyledText(
            text = text,
            textAlign = TextAlign.Center,
            color = textColor,
            modifier = modifier
                .widthIn(100.dp, 160.dp)
                .clip(shape = shape)
                .background(
                    color = backgroundColor,
                    shape = RectangleShape
                )
                .padding(8.dp, 4.dp)
        )
    }

}
