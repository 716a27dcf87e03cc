/*
 * Draws a single-line title at a fixed 20 sp using the theme's title style, and clips text that
 * does not fit.
 */
package app.ui.lambdas

import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppThemeKey
import androidx.compose.ui.unit.sp

/**
 * @param text Text to be shown
 * @param color Color of the text if not using default
 */
@Composable
@JvmName("TitleText")
fun TitleText(
    text: String,
    color: Color? = null
) {
    // A null color falls back to the surrounding content color, such as the one an enclosing app
    // bar provides.
    val textColor = color ?: LocalContentColor.current
    val theme = AppThemeKey.current.title()

    // The explicit fontSize overrides the size in the title style, while the style's other
    // attributes still apply.
    Text(
        text = text,
        modifier = Modifier.testTag("bvTopAppBarTestTags_title"),
        color = textColor,
        fontSize = titleSize,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = 1,
        style = theme
    )
}

val titleSize = 20.sp
