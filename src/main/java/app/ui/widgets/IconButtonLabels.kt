package app.ui.widgets

import androidx.compose.runtime.Composable
import y0.y4_2

internal object IconButtonLabels {
    /**
     * Forwards the received value with fixed null and false arguments.
     */
    val snackbarContent: @Composable (y4_2) -> Unit = {
        snackbarThemed(it, null, false)
    }
}
