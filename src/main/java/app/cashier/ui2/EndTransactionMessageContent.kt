/*
 * Fills a dialog body with an error icon, a title, a subtitle and one button that calls
 * onDismissRequest, using string resources for any text passed as null.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dialog.IconDialogContent

@Composable
fun ColumnScope.EndTransactionMessageContent(
    title: String?,
    description: String?,
    button: String?,
    onDismissRequest: () -> Unit
) {
    // Each null falls back on its own, so a caller can set just the title and keep the default
    // subtitle and button label; the negative button gets empty text and no click handler.
    IconDialogContent(
        title = title ?: stringResource(id = R.string.transaction_failed),
        subtitle = description ?: stringResource(id = R.string.transaction_oops),
        iconPainter = painterResource(id = R.drawable.alert_error_icon2),
        iconContentDescription = "failed icon info",
        positiveButtonText = button ?: stringResource(id = R.string.try_again),
        onPositiveClick = onDismissRequest,
        negativeButtonText = "",
        onNegativeClick = null,
        positiveButtonTestTag = "",
        negativeButtonTestTag = ""
    )
}
