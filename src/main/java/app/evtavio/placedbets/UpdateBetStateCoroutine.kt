/*
 * Applies a new cash-out state to a placed bet's view data. A partial calculation request either
 * collapses to Dismissed or launches a separate calculation. Any other state is set and posted at
 * once. A Confirmation is then followed, 3.5 seconds later, by a state rebuilt from the cached
 * bet.
 */
package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import bets.PlacedBetViewData
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import evtavio.PlacedBetMapper

suspend fun PlacedBetsViewModel.updateBetStateTask(state: CashoutState, viewData: PlacedBetViewData) {
    if (state is CashoutState.CashoutCalculation.CalculateCashoutValue) {
        val partialValue = state.partialValue
        val cashoutValue = viewData.baseData.cashoutData.value
        // A partial value equal to the full cash-out value, for example 20.0 against 20.0, posts
        // Dismissed without calculating.
        if (partialValue == cashoutValue) {
            val dismissed = CashoutState.Dismissed
            viewData.setState(dismissed)
            cashoutResult.postValue(viewData)
        } else {
            val returns = viewData.baseData.returns
            val params = CashoutCalculateParams(
                returns.returns,
                returns.totalCost,
                cashoutValue,
                partialValue,
                returns.unitStake
            )
            // The calculation is launched rather than awaited, so this task returns before it
            // ends. The params carry returns, total cost, full cash-out value, requested partial
            // value and unit stake, in that order.
            viewModelScope.launch {
                calculateCashoutCoroutine(this@updateBetStateTask, params, viewData)
            }
        }
    } else {
        viewData.setState(state)
        cashoutResult.postValue(viewData)
        if (state is CashoutState.Confirmation) {
            // After the pause the bet is looked up again. Nothing is posted if it is now in
            // progress or no longer cached.
            delay(3500L)
            val betId = viewData.identifiers.id
            val bet = betsDataSource.getBetById(betId)
            val inProgress = betsInProgressDataHandler.isInProgress(viewData.identifiers.id)
            if (!inProgress && bet != null) {
                val cashout = bet.cashout
                // A bet with no cash-out data yields null here, which then only matches a null
                // value in the view data.
                val currentCashoutValue: Double? = if (cashout != null) cashout.value else null
                val calculatedData = state.calculatedData
                // Keep the calculated result only while the cashout value is unchanged
                val newState = if (calculatedData != null && currentCashoutValue == viewData.baseData.cashoutData.value) {
                    // For example, 15.0 in both the cached bet and the view data, with calculated
                    // data present, restores Calculated, while 15.0 against 14.5 gives Dismissed.
                    CashoutState.CashoutCalculation.Calculated(calculatedData)
                } else {
                    CashoutState.Dismissed
                }
                val betItem = PlacedBetMapper.toBetItem(bet, newState)
                cashoutResult.postValue(betItem)
            }
        }
    }
}
