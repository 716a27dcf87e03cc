package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.launch

class PlacedBetsListFunctionRef(
    private val receiver: PlacedBetsViewModel,
) : Function1<List<PlacedBet>, Unit> {
    override fun invoke(bets: List<PlacedBet>) {
        // Each call starts its own coroutine, so overlapping updates can run concurrently.
        receiver.viewModelScope.launch {
            updateBets(receiver, bets)
        }
    }
}
