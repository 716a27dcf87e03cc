/*
 * Builds the app's Material 3 snackbar in three layers. SnackbarThemed reads the current color
 * scheme and picks colors. Snackbar turns the SnackbarData into optional action and dismiss slots.
 * SnackbarLayout hands everything to the Material 3 Snackbar under a root test tag. Clicks on the
 * slots report back through the data's performAction and dismiss.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

@Composable
fun SnackbarLayout(
    modifier: Modifier,
    action: (@Composable () -> Unit)?,
    dismissAction: (@Composable () -> Unit)?,
    actionOnNewLine: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    actionContentColor: Color,
    dismissActionContentColor: Color,
    content: @Composable () -> Unit
) {
    // The test tag comes first and the caller's modifier is chained after it, so the root tag
    // stays on the node whatever modifier is passed.
    androidx.compose.material3.Snackbar(
        Modifier.testTag("bvSnackbar_root").then(modifier),
        action,
        dismissAction,
        actionOnNewLine,
        shape,
        containerColor,
        contentColor,
        actionContentColor,
        dismissActionContentColor,
        content,
    )
}


@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier,
    actionOnNewLine: Boolean,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color,
    contentColor: Color,
    actionColor: Color,
    actionContentColor: Color,
    dismissActionContentColor: Color
) {

    val actionLabel = snackbarData.visuals.actionLabel

    // An action button appears only when the visuals carry a label; a null label leaves the slot
    // null, so no action is laid out.
    val action: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            TextButton(
                onClick = { snackbarData.performAction() },
                colors = ButtonDefaults.textButtonColors(contentColor = actionColor),
            ) {
                Text(
                    actionLabel,
                    Modifier.testTag("bvSnackbar_action"),
                )
            }
        }
    } else null

    // A close icon is added only when withDismissAction is set, and its click calls dismiss on the
    // same data.
    val dismissAction: (@Composable () -> Unit)? = if (snackbarData.visuals.withDismissAction) {
        @Composable {
            IconButton(
                onClick = { snackbarData.dismiss() },
                modifier = Modifier.testTag("bvSnackbar_dismissAction"),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    } else null

    // Adds 12 dp of padding outside the caller's modifier. actionColor tints the TextButton built
    // above, while actionContentColor goes to the layout.
    SnackbarLayout(
        modifier = Modifier.padding(12.dp).then(modifier),
        action,
        dismissAction,
        actionOnNewLine, shape,
        containerColor,
        contentColor,
        actionContentColor,
        dismissActionContentColor
    ) {
        Text(snackbarData.visuals.message)
    }
}

@Composable
fun SnackbarThemed(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false
) {
    // The current local value must be a ColorScheme, or the cast throws. snackbarContent colors
    // the message, the action button and the dismiss icon; snackbarAction goes only to
    // actionContentColor.
    val theme: ColorScheme = LocalValueFactoryHolder.localValueFactory.current as ColorScheme
    Snackbar(
        snackbarData,
        modifier,
        actionOnNewLine,
        containerColor = theme.snackbarBackground.asColor(),
        contentColor = theme.snackbarContent.asColor(),
        actionColor = theme.snackbarContent.asColor(),
        actionContentColor = theme.snackbarAction.asColor(),
        dismissActionContentColor = theme.snackbarContent.asColor()
    )
}
