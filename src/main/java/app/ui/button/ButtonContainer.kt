package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme3.asColor

/** The paddings the app's buttons use. */
object ButtonPaddings {
    val largePadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
    val mediumPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val textButton = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    val contentPadding = PaddingValues(16.dp)
}

/**
 * The clickable frame of the app's buttons: color1 fills it, color2 colours its content, color3 draws its border
 * and color4 colours the content while disabled (ARGB longs of the theme); measurePolicy is its content padding.
 */
@Composable
fun ButtonContainer(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    color1: Long,
    color2: Long,
    color3: Long,
    color4: Long,
    measurePolicy: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = color1.asColor(),
            contentColor = color2.asColor(),
            disabledContainerColor = color1.asColor(),
            disabledContentColor = color4.asColor(),
        ),
        border = BorderStroke(1.dp, color3.asColor()),
        contentPadding = measurePolicy,
        interactionSource = interactionSource,
        content = content,
    )
}

/** A button's label in the given style. */
@Composable
fun ButtonText(style: TextStyle, text: String) {
    Text(text = text, style = style)
}
