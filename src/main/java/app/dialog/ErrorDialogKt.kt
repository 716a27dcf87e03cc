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
 * onDismiss defaults to a no-op lambda, not null, so passing null explicitly is a different input.
 * Both it and listener go straight to the frame.
 */
@Composable
public fun ErrorDialog(
    title: String? = null,
    subtitle: String? = null,
    onDismiss: (() -> Unit)? = {},
    listener: DialogProperties? = DialogProperties(),
    description: String = "",
    supportingText: String = "",
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    icon: Painter = painterResource(R.drawable.ic_vector_error_fill)
) {
    ErrorDialogFrame(onDismiss, listener) {
        // The test tags carry the errorDialog prefix, which keeps them apart from the info
        // dialog's buttons.
        // description and supportingText are the positive and negative button labels.
        IconDialogContent(
            title = title,
            subtitle = subtitle,
            iconPainter = icon,
            iconContentDescription = "error icon",
            filter = null,
            positiveButtonText = description,
            negativeButtonText = supportingText,
            onPositiveClick = onClick,
            onNegativeClick = onLongClick,
            positiveButtonTestTag = "errorDialogButtonPositive",
            negativeButtonTestTag = "errorDialogButtonNegative",
        )
    }
}

@Composable
public fun ErrorDialogFrame(
    function: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The frame border is 1 dp wide and takes its colour from the current theme's error border
    // value.
    val floatingFrameColors = BorderStroke(
        1.dp,
        LocalValueFactoryHolder.localValueFactory.current.alertError.asColor()
    )
    // The background is the shared dialog colour and the text the dialog body colour, while the
    // icon takes the error colour.
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    // The positive button gets the filled style and the negative button gets the outlined one.
    val rememberFilledColors = ButtonColorFactory.rememberFilledColors()
    val rememberOutlinedColors = ButtonColorFactory.rememberOutlinedColors()
    // animationKey "errorDialog" differs from the info frame's key.
    // dialogTestTag "errorDialog" differs from the info frame's tag.
    BvDialog(
        border = floatingFrameColors,
        backgroundColor = colorScheme.dialogBackground.asColor(),
        contentColor = colorScheme.dialogBody.asColor(),
        borderColor = colorScheme.alertError.asColor(),
        bvFilledButtonColors = rememberFilledColors,
        bvOutlinedButtonColors = rememberOutlinedColors,
        minHeight = 0.0f.dp,
        minWidth = 0.0f.dp,
        onDismissRequest = function ?: {},
        dialogProperties = listener ?: DialogProperties(),
        dialogTestTag = "errorDialog",
        content = { content() },
    )
}
