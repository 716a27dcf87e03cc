/*
 * Draws small text labels on a Canvas; the font size and the translucent colors are shared with
 * CanvasTextDrawer.
 */
package app.ui.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.foundation.layout.fillMaxSize

val labelFontSize = 10.sp

val translucentWhite = Color.White.copy(alpha = 0.4f)
val translucentBlack = Color.Black.copy(alpha = 0.4f)

// Draws the text over a translucent box sized to the measured text.
@Composable
fun DisplayText(text: String) {
    val textMeasurer = rememberTextMeasurer()

    val annotatedText = buildAnnotatedString {
        append(text)
    }

    // Measured again on every recomposition at 10 sp; this pixel size becomes the drawer's
    // canvasSize.
    val size = textMeasurer.measure(
        annotatedText,
        style = TextStyle(fontSize = labelFontSize),
    ).size.toSize()

    // The Canvas takes 1% of the available width and height, while the drawing uses the measured
    // size and not these bounds.
    val modifier = Modifier.fillMaxSize(0.01f)

    Canvas(
        modifier = modifier,
        onDraw = remember(text, size, textMeasurer) {
            CanvasTextDrawer(canvasSize = size, measurer = textMeasurer, text = text)
        },
    )
}
