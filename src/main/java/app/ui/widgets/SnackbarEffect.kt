/*
 * Suspends until the shown snackbar closes. It then calls onDismiss when the snackbar is dismissed
 * or times out, and onAction when its action button is used.
 */
package app.ui.widgets

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

suspend fun SnackbarEffect(
    hostState: SnackbarHostState,
    message: String,
    actionLabel: String?,
    duration: SnackbarDuration,
    onDismiss: () -> Unit,
    onAction: () -> Unit
) {
    when (hostState.showSnackbar(message, actionLabel, duration)) {
        SnackbarResult.Dismissed -> onDismiss()
        SnackbarResult.ActionPerformed -> onAction()
    }
}
