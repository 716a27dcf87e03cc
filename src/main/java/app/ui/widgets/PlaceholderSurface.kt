package app.ui.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * What a screen shows while its content loads (the footer, the account screen, the sign-up form).
 */
@Composable
fun PlaceholderSurface(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier)
}
