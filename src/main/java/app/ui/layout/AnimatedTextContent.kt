/*
 * Combines startStyle and endStyle through r_2.a at fraction and provides the result to content,
 * together with the a component of startColor's current value.
 */
package app.ui.layout

import androidx.compose.animation.core.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import w1.r_2

@Composable
fun AnimatedTextContent(
    startStyle: TextStyle,
    endStyle: TextStyle,
    fraction: Float,
    startColor: w0_2.d_2<Color>,
    endColor: w0_2.d_2<Color>,
    colorEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    val mergedStyle = r_2.a(startStyle, endStyle, fraction)

    TextStyleContent.provideColorAndStyle(
        color = startColor.j.value.a,
        style = if (colorEnabled) mergedStyle.copy(color = endColor.j.value) else mergedStyle,
        content = content,
    )
}
