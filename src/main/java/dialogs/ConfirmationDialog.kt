package dialogs

import androidx.compose.runtime.Composable
import app.dialog.InfoDialog

/**
 * A yes/no question in the app's info dialog: confirmText is the positive button, dismissText the
 * negative one; tapping outside counts as dismiss.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    InfoDialog(
        title = title,
        subtitle = message,
        onDismiss = onDismiss,
        description = confirmText,
        supportingText = dismissText,
        onClick = onConfirm,
        onLongClick = onDismiss,
    )
}
