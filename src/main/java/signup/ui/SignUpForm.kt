@file:JvmName("SignUpFormKt")
package signup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/**
 * Drawn over the sign-up form while the screen state's isOverlayLoading is set: the theme's scrim
 * over the whole form with a spinner in its centre.
 */
@Composable
fun ProgressIndicatorOverlay() {
    Box(
        modifier = Modifier.fillMaxSize().background(LocalValueFactoryHolder.localValueFactory.current.scrim.asColor()),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
