package app.casino.di

import com.evdavio.feature.casino.ui.FilterResultsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Waits two seconds after a game click, then clears the flag in the state.
 */
internal suspend fun gameClickDelay(viewModel: FilterResultsViewModel) {
    viewModel.apply {
        // Cancelling during this 2000 ms wait skips the update, leaving the flag set.
        delay(2000)
        state.update { it.copy(isGameLaunching = false) }
    }
}
