/*
 * Lays content out at the top start of a Box whose modifier adds, via l_2.a, a dispatcher that
 * feeds colorState's current Float to an m_2; the content receives color.a and style.
 */
package app.ui.layout

import androidx.compose.animation.core.w0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.l_2
import androidx.compose.ui.text.TextStyle

@Composable
fun AnimatedTextBox(
    modifier: Modifier,
    colorState: w0_2.d_2<Float>,
    color: Color,
    style: TextStyle,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = l_2.a(
            modifier,
            remember(colorState) {
                ValueDispatcher(colorState, 0)
            },
        ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        TextStyleContent.provideColorAndStyle(color.a, style, content)
    }
}
