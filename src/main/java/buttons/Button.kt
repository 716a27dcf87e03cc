package buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The kit's filled button with a text label (the rate-the-app prompt's confirm button). */
@Composable
fun Button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier) { Text(text) }
}
