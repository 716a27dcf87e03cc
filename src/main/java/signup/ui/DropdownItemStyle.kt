/*
 * Pairs a composable background color with a shape for dropdown rows. Selected uses
 * AltColorProvider with 12dp rounded corners, and Default uses DefaultColorProvider with square
 * corners. The color is a composable lambda, so it is resolved during composition rather than
 * stored.
 */
package signup.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

abstract class DropdownItemStyle(
    val colorFactory: @Composable () -> Color,
    val shape: Shape,
) {
    data object Selected: DropdownItemStyle(
        colorFactory = AltColorProvider,
        shape = RoundedCornerShape(12.dp),
    )
    data object Default: DropdownItemStyle(
        colorFactory = DefaultColorProvider,
        shape = RectangleShape,
    )
}
