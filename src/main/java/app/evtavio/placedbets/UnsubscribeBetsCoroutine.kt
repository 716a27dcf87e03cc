package app.evtavio.placedbets

import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.delay

suspend fun PlacedBetsViewModel.unsubscribeBetsTask(bets: List<PlacedBet>) {
    // Ids stay in progress for 3.5 seconds before release, and an empty list only waits.
    delay(3500L)
    val iterator = bets.iterator()
    while (iterator.hasNext()) {
        betsInProgressDataHandler.ids.remove(iterator.next().id)
    }
}
