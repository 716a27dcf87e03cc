package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.LocalProductColors
import app.ui.button2.FilledButtonColors
import app.ui.button2.OutlinedButtonColors

/**
 * Defaults differ: a missing title stays null while description and supportingText default to
 * empty strings. The icon defaults to the success drawable, resolved during composition.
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
        // Test tags and the icon's content description are fixed here, so UI tests can find these
        // buttons by the tags.
        IconDialogContent(
            title = title,
            textContent = subtitle,
            painter = painter,
            contentDescription = "info icon",
            description = description,
            supportingText = supportingText,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            testTagPrimaryButton = "successDialogButtonPositive",
            testTagSecondaryButton = "successDialogButtonNegative"
        )
    }
}

@Composable
fun BvSuccessDialog(
    onClick: (() -> Unit)?,
    listener: DialogProperties?,
    content: @Composable BoxScope.() -> Unit
) {
    // Arguments are positional and several share a type, such as the two 0.dp values and the
    // colour objects, so reordering BvDialog's parameters would silently swap them. Colours are
    // read from LocalProductColors on each composition.
    BvDialog(
        BorderStroke(1.dp, LocalProductColors.current.dialogBorder),
        LocalProductColors.current.dialogContainer,
        LocalProductColors.current.dialogTitle,
        LocalProductColors.current.dialogText,
        FilledButtonColors(
            containerColor = LocalProductColors.current.primaryButtonContainer,
            contentColor = LocalProductColors.current.primaryButtonContent,
            disabledContainerColor = LocalProductColors.current.primaryButtonDisabledContainer,
            disabledContentColor = LocalProductColors.current.primaryButtonDisabledContent
        ),
        OutlinedButtonColors(
            enabledStartColor = LocalProductColors.current.secondaryButtonEnabledStart,
            enabledEndColor = LocalProductColors.current.secondaryButtonEnabledEnd,
            disabledStartColor = LocalProductColors.current.secondaryButtonDisabledStart,
            disabledEndColor = LocalProductColors.current.secondaryButtonDisabledEnd
        ),
        0.dp,
        0.dp,
        null,
        onClick,
        listener,
        "successDialog"
    ) { ->
        content()
    }
}
