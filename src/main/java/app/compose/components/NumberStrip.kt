/*
 * Shows a row of equally sized digit cells inside an award-style border drawn with the palette's
 * secondary brush. Each pair supplies a number, or null for a question mark, and whether that cell
 * is drawn at full opacity or dimmed.
 */
package app.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.DpSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.screen.PaletteLocal as LocalDsBrushContext

@Composable
fun NumberStrip(
    numbers: List<Pair<Int?,Boolean>>,
    size: DpSize,
    borderWidth: Dp,
    fontSize: TextUnit,
    strokeWidth: Dp,
    cornerRadius: Dp,
    modifier: Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.awardBorder(
            LocalDsBrushContext.current.secondaryBrush,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
        ) ,
    ){
        // Width works out as cells times size.width, plus 9dp per gap and 12dp of padding: three
        // 30dp cells give 90 + 18 + 12 = 120dp, before any border inset.
        Row(
            modifier = Modifier.padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A pair of (null, false) renders a dimmed question mark; (7, true) renders a fully
            // opaque 7.
            numbers.forEach { (item, enabled) ->
                StrokedText(
                    text = (item ?: "?").toString(),
                    enabled = enabled,
                    fontSize = fontSize,
                    strokeWidth = strokeWidth,
                    modifier = Modifier.size(size)
                )
            }
        }
    }
}
