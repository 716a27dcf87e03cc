/*
 * Runs an update through the view model's state with a compare-and-set retry loop, so a concurrent
 * change is never silently overwritten.
 */
package app.eventdetail

import com.evdavio.feature.velderio.components.ui.EventViewModel

class EventUiStateUpdater<in Transform : Any>(
    private val viewModel: EventViewModel,
    private val transform: Function2<EventUiState, Transform?, EventUiState>
) {

    suspend fun update(update: Transform?) {
        viewModel.mutableState.let { modifyStateAtomically ->
            var oldValue: EventUiState
            // The transform can run several times in one call if another writer changes the state
            // between the read and the set.
            do {
                oldValue = modifyStateAtomically.value
                val newValue = transform(oldValue, update)
            } while (modifyStateAtomically.compareAndSet(oldValue, newValue).not())
        }
    }
}
