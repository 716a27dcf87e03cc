package app.ui.widgets

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The message is read from snackbarData on every composition and drawn under the
 * "bvSnackbar_text" tag.
 */
@Composable
fun SnackbarMessage(snackbarData: SnackbarData) {
    val message = snackbarData.visuals.message
    Text(message, Modifier.testTag("bvSnackbar_text"))
}
