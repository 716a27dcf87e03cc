package app.ui.widgets

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object IconButtonLabels {
    /**
     * Forwards the received value with the plain modifier and false arguments.
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = {
        SnackbarThemed(it, Modifier, false)
    }
}
