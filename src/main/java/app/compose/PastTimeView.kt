package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import java.util.concurrent.TimeUnit

/**
 * The time given in [pastTime] (milliseconds) as hours and minutes: each number in the active colour
 * and size, each unit in the inactive ones. The short format writes "5h 13m", the long one
 * "5 hours 13 minutes".
 */
@Composable
fun PastTimeView(
    textAlignment: Alignment.Vertical,
    pastTimeTextAlignment: TextAlign,
    activeColor: Color,
    inactiveColor: Color,
    activeSize: TextUnit,
    inactiveSize: TextUnit,
    pastTime: Long,
    isShortFormat: Boolean,
) {
    val hours = TimeUnit.MILLISECONDS.toHours(pastTime)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(pastTime) % 60
    val parts = listOf(hours to (if (isShortFormat) "h" else " hours"), minutes to (if (isShortFormat) "m" else " minutes"))
    Row(verticalAlignment = textAlignment) {
        Text(
            text = buildAnnotatedString {
                parts.forEachIndexed { index, (value, unit) ->
                    if (index > 0) append(" ")
                    withStyle(SpanStyle(color = activeColor, fontSize = activeSize)) { append(value.toString()) }
                    withStyle(SpanStyle(color = inactiveColor, fontSize = inactiveSize)) { append(unit) }
                }
            },
            textAlign = pastTimeTextAlignment,
        )
    }
}
