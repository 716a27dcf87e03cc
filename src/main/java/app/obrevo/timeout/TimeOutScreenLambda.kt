/*
 * Composable that draws nothing and, on first composition, asks the view model to load initial
 * data.
 */
package app.obrevo.timeout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent

// UI Layer (Compose)

@Composable
fun TimeOutScreen(
    viewModel: TimeOutComposeViewModel,
) {
    // Because the key is Unit, recompositions don't repeat the load.
    LaunchedEffect(Unit) {
        viewModel.onEvent(TimeOutEvent.LoadInitialData)
    }
}
