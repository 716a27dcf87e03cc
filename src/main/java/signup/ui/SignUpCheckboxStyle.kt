package signup.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Look of one dropdown row. contentColor is drawn as the row background. A class that implements a composable
 * function type is called inside a composable lambda: the Compose compiler gives it no Function2 bridge.
 */
sealed class SignUpCheckboxStyle(
    val contentColor: @Composable () -> Color,
    val shape: Shape,
    val icon: (@Composable () -> Unit)?
) {
    data object Default : SignUpCheckboxStyle(
        contentColor = { DefaultLabelColor() },
        shape = RectangleShape,
        icon = null
    )

    /**
     * Only the selected row gets 12 dp rounded corners and a trailing icon; default rows stay
     * square with none.
     */
    data object Selected : SignUpCheckboxStyle(
        contentColor = { SelectedLabelColor() },
        shape = RoundedCornerShape(
            12.dp
        ),
        icon = IconContentHolder.iconContent
    )
}
