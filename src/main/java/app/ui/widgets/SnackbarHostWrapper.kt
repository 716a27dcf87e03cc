package app.ui.widgets

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SnackbarHostWrapper {
    /** Shows what is posted to hostState, each snackbar drawn by the kit's themed snackbar. */
    @Composable
    fun showSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
        SnackbarHost(hostState, modifier, IconButtonLabels.snackbarContent)
    }
}
