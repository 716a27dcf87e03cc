/*
 * Turns a PlacedBetsViewModel into a function over a list of bet ids. Each call launches
 * UpdateBetsCoroutine(...).updateBets() in the view model's scope and returns at once.
 */
package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.launch

class PlacedBetsListFunctionRef(
    private val receiver: PlacedBetsViewModel,
) : Function1<List<String>, Unit> {
    override fun invoke(betIds: List<String>) {
        receiver.viewModelScope.launch {
            UpdateBetsCoroutine(receiver, betIds).updateBets()
        }
    }
}
