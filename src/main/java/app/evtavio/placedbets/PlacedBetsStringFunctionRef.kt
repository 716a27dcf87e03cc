/*
 * Turns a PlacedBetsViewModel into a function over one bet id. Each call launches
 * pushBetAddedCoroutine for that id in the view model's scope, so the caller never waits.
 */
package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.launch

class PlacedBetsStringFunctionRef(
    private val receiver: PlacedBetsViewModel,
) : Function1<String, Unit> {
    override fun invoke(betId: String) {
        receiver.viewModelScope.launch {
            pushBetAddedCoroutine(receiver, betId)
        }
    }
}
