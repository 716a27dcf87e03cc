/*
 * Shows a success dialog with an icon, a title, a subtitle and two buttons. SuccessDialog turns
 * its nullable arguments into concrete values and passes them to IconDialogContent.
 * BvSuccessDialog supplies the frame for that content: a bordered dialog whose colours come from
 * the theme. The dialog's test tag is fixed, and so are the buttons' test tags.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme3.asColor
import app.theme2.LocalValueFactoryHolder
import app.ui.button2.ButtonColorFactory

/**
 * A null painter falls back to the success icon, and a null description or supportingText becomes
 * an empty string. The description is the positive button's label and supportingText is the
 * negative one's, so description = "OK" gives a positive button reading "OK".
 */
@Composable
fun SuccessDialog(
    title: String? = null,
    subtitle: String?,
    onClick: (() -> Unit)? = {},
    listener: DialogProperties? = DialogProperties(),
    description: String? = "",
    supportingText: String? = "",
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    painter: Painter? = painterResource(R.drawable.ic_success_24)
) {
    BvSuccessDialog(onClick, listener) {
        IconDialogContent(
            title = title,
            subtitle = subtitle,
            iconPainter = painter ?: painterResource(R.drawable.ic_success_24),
            iconContentDescription = "info icon",
            positiveButtonText = description ?: "",
            negativeButtonText = supportingText ?: "",
            onPositiveClick = onPrimaryClick,
            onNegativeClick = onSecondaryClick,
            positiveButtonTestTag = "successDialogButtonPositive",
            negativeButtonTestTag = "successDialogButtonNegative"
        )
    }
}

/**
 * A null onClick becomes a dismiss request that does nothing, and a null listener becomes default
 * DialogProperties, so BvDialog always gets non-null values.
 */
@Composable
fun BvSuccessDialog(
    onClick: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Arguments are positional and several share a type, such as the two 0.dp values and the
    // colours, so reordering BvDialog's parameters would silently swap them. Colours are read
    // from the theme on each composition.
    BvDialog(
        BorderStroke(1.dp, LocalValueFactoryHolder.localValueFactory.current.iconSuccess.asColor()),
        LocalValueFactoryHolder.localValueFactory.current.dialogBackground.asColor(),
        LocalValueFactoryHolder.localValueFactory.current.dialogBody.asColor(),
        LocalValueFactoryHolder.localValueFactory.current.iconSuccess.asColor(),
        ButtonColorFactory.rememberFilledColors(),
        ButtonColorFactory.rememberOutlinedColors(),
        0.dp,
        0.dp,
        onDismissRequest = onClick ?: {},
        dialogProperties = listener ?: DialogProperties(),
        dialogTestTag = "successDialog"
    ) { ->
        content()
    }
}
