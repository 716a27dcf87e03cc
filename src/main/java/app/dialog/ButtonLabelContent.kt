/*
 * Draws a full-width Material 3 Surface with the given shape, colors and border, tagged for tests,
 * and lays the caller's content inside it through CenterColumnContent. The cornerRadius value
 * becomes the column's inner padding and elevation becomes the gap between children; neither is
 * used as a corner radius or a shadow.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

class ButtonLabelContent(
    val testTag: String,
    val style: Shape,
    val backgroundColor: Color,
    val contentColor: Color,
    val border: BorderStroke,
    val cornerRadius: Dp,
    val elevation: Dp,
    val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun Content() {
        // Filling the width makes the surface as wide as the enclosing dialog allows, and the test
        // tag sits on the surface itself.
        val modifier = Modifier.fillMaxWidth()
            .testTag(testTag)

        Surface(
            modifier = modifier,
            shape = style,
            color = backgroundColor,
            contentColor = contentColor,
            border = border,
            content = {
                CenterColumnContent(
                    padding = cornerRadius,
                    spacing = elevation,
                    content = content,
                ).Content()
            },
        )
    }
}
