package app.widgets

import app.widget2.SyreVikOutcomesResult
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikWidgetViewModel
import kotlinx.coroutines.delay

class SyreVikShowDialogTask(
    private val viewModel: SyreVikWidgetViewModel,
    private val key: String
) {

    suspend fun run() {
        // A failed fetch posts an Error whose message may be null.
        when (val result = viewModel.getSyreVikOutcomesUseCase(key)) {
            is SyreVikOutcomesResult.Success -> viewModel.events.post(WidgetEvent.ShowDialog(result.outcomes))
            is SyreVikOutcomesResult.Error -> viewModel.events.post(WidgetEvent.Error(result.message))
        }

        // dialogJob stays set for 200 ms after the event is posted.
        delay(200)
        viewModel.dialogJob = null
    }
}
