/*
 * Requests the given bets again and posts each one not currently in progress to the view model's
 * cashout result, mapped with a dismissed cashout state.
 */
package app.evtavio.placedbets

import cashout.model.CashoutState
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import evtavio.PlacedBetMapper

public class UpdateBetsCoroutine(
    private val viewModel: PlacedBetsViewModel, private val betIds: List<String>,
) {

    suspend fun updateBets() {
        // A null response posts nothing.
        viewModel.betsDataSource.requestBets(betIds)?.forEachIndexed { _, bet ->
            if (!viewModel.betsInProgressDataHandler.isInProgress(bet.id)) {
                val placedBet = PlacedBetMapper.toBetItem(bet, CashoutState.Dismissed)
                viewModel.cashoutResult.postValue(placedBet)
            }
        }
    }
}
