package app.concurrent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Collects a view model's state flow into composition. */
object ComposeStateCollector {
    @Composable
    fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()
}
