/*
 * Draws a text button labeled with the platform's cancel string that calls onClose when tapped.
 */
package app.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Dismiss button of the date picker dialog. */
@Composable
fun ActionButtonContent(onClose: () -> Unit) {
    TextButton(onClick = { onClose() }) {
        Text(text = stringResource(android.R.string.cancel))
    }
}
