/*
 * Draws a Material text button with the label as its only content; a tap calls onClick.
 */
package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button drawn as a text link. */
@Composable
fun LinkButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The caller's modifier passes through unchanged.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text)
    }
}
