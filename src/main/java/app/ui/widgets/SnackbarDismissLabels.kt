/*
 * Holds one composable lambda that passes the "SnackbarDismiss" label to an outside call.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable
import t0.f_2
import y0.x2_2

internal object SnackbarDismissLabels {
    val snackbarDismissIcon: @Composable () -> Unit = {
        x2_2.a(f_2.a(), "SnackbarDismiss")
    }
}
