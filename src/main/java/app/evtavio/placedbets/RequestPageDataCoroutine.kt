/*
 * Loads one page of placed bets and posts the mapped paging state, error results included. Only a
 * successful load subscribes its bets to so-far scores.
 */
package app.evtavio.placedbets

import com.evdavio.feature.evtavio.domain.models.evtavio.PagingLoadResult
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import evtavio.PlacedBetMapper

suspend fun PlacedBetsViewModel.requestPageDataTask(page: Int) {
    val result = betsDataSource.loadPage(page)
    mutableUiState.postValue(PlacedBetMapper.toPagingState(result))
    if (result is PagingLoadResult.Success) {
        val data = result.data
        subscribeForSoFarScores(data)
    }
}
