package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import app.compat.postUnit
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import evtavio.toBetItem

/**
 * Body of [PlacedBetsViewModel.onPushBetAdded]: loads the pushed bet and shows it when it
 * belongs to the tracked event (or when no event is tracked).
 */
suspend fun pushBetAddedCoroutine(
    viewModel: PlacedBetsViewModel,
    betId : String
) {
    // A bet that cannot be loaded triggers a full refresh instead of being dropped.
    val bet = viewModel.betsDataSource.requestBet(betId)

    if (bet == null) {
        viewModel.refreshEvent.postUnit()
    } else {
        // When eventId is 0L there is nothing to match against, so every pushed bet is shown.
        if (viewModel.eventId == 0L || bet.legs.any{ it.event.id == viewModel.eventId }) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.mutableCashout.postValue(
                    bet.toBetItem(
                        betState = CashoutState.Dismissed
                    )
                )
            }

            // Score topics are only subscribed for a bet that passed the check above.
            viewModel.subscribeToScoreTopics(arrayListOf(bet))
        }
    }
}
