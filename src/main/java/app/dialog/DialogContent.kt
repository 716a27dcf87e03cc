/*
 * Opens a platform dialog window and draws the styled surface inside it by building a
 * ButtonLabelContent from its own fields. onDismissRequest and dialogProperties go to Dialog,
 * where the properties decide whether a back press or an outside tap asks for dismissal; the
 * caller must then hide the dialog.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class DialogContent(
    val onDismissRequest: () -> Unit,
    val dialogProperties: DialogProperties,
    val testTag: String,
    val style: Shape,
    val backgroundColor: Color,
    val contentColor: Color,
    val border: BorderStroke,
    val minWidth: Dp,
    val minHeight: Dp,
    val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun Content() {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = dialogProperties,
        ) {
            // minWidth is passed as cornerRadius and minHeight as elevation, and
            // ButtonLabelContent turns these into column padding and child spacing.
            ButtonLabelContent(
                testTag = testTag,
                style = style,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                border = border,
                cornerRadius = minWidth,
                elevation = minHeight,
                content = content,
            ).Content()
        }
    }
}
