package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The text styles of the theme around the caller (Material 3's typography). */
object LocalTypography {
    val current: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography
}
