/*
 * Provides color to content by kind: 0 goes through TextStyleContent.provideColor, any other value
 * through Q2_2.b.
 */
package app.ui.layout

import androidx.compose.runtime.Composable
import p0.Q2_2

@Composable
fun BranchedContent(
    kind: Int,
    color: Long,
    content: @Composable () -> Unit
) {
    when (kind) {
        0 -> TextStyleContent.provideColor(color, content)

        else -> Q2_2.b(
            color = color,
            content = content,
        )
    }
}
