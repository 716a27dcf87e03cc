/*
 * Draws a shimmer loading placeholder in a box padded 20dp at each side and 50dp at the top,
 * anchored top-start.
 */
package app.obrevo.timeout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.content3.ShimmerPlaceholder
import com.valentinilk.shimmer.Shimmer as ComposeState

// UI Components

@Composable
fun ShimmerContent(state: ComposeState) {
    Box(
        Modifier
            .padding(start = 20.dp, top = 50.dp, end = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's shimmer state is passed through unchanged.
        ShimmerPlaceholder(state)
    }
}
