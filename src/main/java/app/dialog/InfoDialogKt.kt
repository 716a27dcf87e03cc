/*
 * Builds an info-styled dialog. InfoDialog places an IconDialogContent with the icon, texts, two
 * button labels and their handlers inside InfoDialogFrame. The frame passes that content to
 * BvDialog with a 1 dp info-coloured border, the shared dialog background and body colours, and
 * filled and outlined button colours. Before anything reaches BvDialog, a null dismiss handler is
 * replaced by a no-op and null properties by a new DialogProperties().
 */
package app.dialog

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.button2.ButtonColorFactory
import app.theme2.LocalValueFactoryHolder

/**
 * Title, subtitle, description and onClick have no defaults, so callers must pass them, even as
 * null. A null description becomes an empty label. The icon defaults to the info fill drawable,
 * loaded with painterResource during composition.
 */
@Composable
fun InfoDialog(
    title: String?,
    subtitle: String?,
    onDismiss: (() -> Unit)? = {},
    listener: DialogProperties? = DialogProperties(),
    description: String?,
    supportingText: String = "",
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)? = null,
    icon: Painter = painterResource(R.drawable.ic_vector_info_fill)
) {
    // onDismiss and listener pass through as given, nulls included; the frame is where the
    // defaults are substituted.
    InfoDialogFrame(
        onDismiss,
        listener
    ) {
        // The test tags carry the infoDialog prefix, which keeps them apart from the error
        // dialog's buttons.
        // description and supportingText are the positive and negative button labels.
        IconDialogContent(
            title = title,
            subtitle = subtitle,
            iconPainter = icon,
            iconContentDescription = "info icon",
            filter = null,
            positiveButtonText = description ?: "",
            negativeButtonText = supportingText,
            onPositiveClick = onClick,
            onNegativeClick = onLongClick,
            positiveButtonTestTag = "infoDialogButtonPositive",
            negativeButtonTestTag = "infoDialogButtonNegative",
        )
    }
}

@Composable
fun InfoDialogFrame(
    function: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The border reads the same alertInfo colour that is passed as borderColor below, taken from
    // the current local value factory at composition time.
    val floatingFrameColors = BorderStroke(
        1.dp,
        LocalValueFactoryHolder.localValueFactory.current.alertInfo.asColor()
    )
    // The background is the shared dialog colour and the text the dialog body colour, while the
    // icon takes the info colour.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    val rememberFilledColors = ButtonColorFactory.rememberFilledColors()
    val rememberOutlinedColors = ButtonColorFactory.rememberOutlinedColors()
    // Zero minimum height and width set no size floor. BvDialog always gets a dismiss handler and
    // properties, because nulls fall back to a no-op and a fresh DialogProperties().
    BvDialog(
        border = floatingFrameColors,
        backgroundColor = colorScheme.dialogBackground.asColor(),
        contentColor = colorScheme.dialogBody.asColor(),
        borderColor = colorScheme.alertInfo.asColor(),
        bvFilledButtonColors = rememberFilledColors,
        bvOutlinedButtonColors = rememberOutlinedColors,
        minHeight = 0.0f.dp,
        minWidth = 0.0f.dp,
        onDismissRequest = function ?: {},
        dialogProperties = listener ?: DialogProperties(),
        dialogTestTag = "infoDialog",
        content = { content() }
    )
}
