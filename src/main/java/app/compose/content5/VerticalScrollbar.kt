package app.compose.content5

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a thin bar at the end edge that shows which part of the content [state] scrolls to. Put it
 * before verticalScroll so it draws in the viewport; nothing is drawn while the content fits.
 */
fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    color: Color = Color.Gray.copy(alpha = 0.5f),
): Modifier = drawWithContent {
    drawContent()
    val max = state.maxValue
    if (max > 0 && max != Int.MAX_VALUE) {
        val viewport = size.height
        val total = viewport + max
        val barHeight = viewport * viewport / total
        val barTop = state.value * viewport / total
        val barWidth = width.toPx()
        drawRect(color, Offset(size.width - barWidth, barTop), Size(barWidth, barHeight))
    }
}
