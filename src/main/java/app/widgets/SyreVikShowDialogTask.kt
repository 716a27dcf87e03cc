/*
 * Fetches the outcomes for one key and emits a show-dialog event on success or an error event on
 * failure. It then clears the view model's dialogJob after a short pause.
 */
package app.widgets

import app.widget2.SyreVikOutcomesResult
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikEvent
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikWidgetViewModel
import kotlinx.coroutines.delay

class SyreVikShowDialogTask(
    private val viewModel: SyreVikWidgetViewModel,
    private val key: String
) {

    suspend fun run() {
        // A failed fetch posts the widget's error event.
        when (val result = viewModel.getSyreVikOutcomesUseCase(key)) {
            is SyreVikOutcomesResult.Success -> viewModel.mutableEvents.emit(SyreVikEvent.ShowDialogEvent(result.outcomes))
            is SyreVikOutcomesResult.Error -> viewModel.mutableEvents.emit(SyreVikEvent.ErrorEvent)
        }

        // dialogJob is cleared only after this 200 ms pause, so it stays non-null for that long
        // after the event is emitted.
        delay(200)
        viewModel.dialogJob = null
    }
}
