/*
 * Loads the placed bets of one event and posts the mapped paging state to the UI whatever the
 * outcome. Only on success does it subscribe to so-far scores for the loaded bets.
 */
package app.evtavio.placedbets

import com.evdavio.feature.evtavio.domain.models.evtavio.PagingLoadResult
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import evtavio.PlacedBetMapper

suspend fun PlacedBetsViewModel.requestEventBetsTask(eventId: Long) {
    val result = betsDataSource.loadBetsByEventId(eventId)
    mutableUiState.postValue(PlacedBetMapper.toPagingState(result))
    if (result is PagingLoadResult.Success) {
        val data = result.data
        subscribeForSoFarScores(data)
    }
}
