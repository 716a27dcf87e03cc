package ralbenia

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's card: a surface with the card elevation, container and content colours and
 * an optional border. Java callers (IndicatorLambda) reach it as CardSurface.cardSurface.
 */
object CardSurface {
    @JvmStatic
    @JvmName("cardSurface")
    @Composable
    fun cardSurface(
        modifier: Modifier = Modifier,
        elevation: Dp = 2.dp,
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
        borderWidth: Dp = 0.dp,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            color = containerColor,
            contentColor = contentColor,
            shadowElevation = elevation,
            border = if (borderWidth > 0.dp) BorderStroke(borderWidth, contentColor.copy(alpha = 0.12f)) else null,
            content = content,
        )
    }
}

/** The card with the default look, for Kotlin callers. */
@Composable
fun CardSurface(modifier: Modifier = Modifier, cardContents: @Composable () -> Unit) {
    CardSurface.cardSurface(modifier = modifier, content = cardContents)
}
