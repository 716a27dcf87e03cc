/*
 * Runs one cashout request for a placed bet. The bet must be in a confirmation state and present
 * in the data source. It posts an in-progress item and then calls the cashout use case. On success
 * it posts a cashed-out item and either refreshes the bet (partial cashout) or removes it. Every
 * failure path goes to handleCashoutFailure with the state to restore.
 */
package app.evtavio.placedbets

import androidx.lifecycle.viewModelScope
import app.bets.CashoutBetUseCase
import app.cashout.CashedOutData
import app.result.ApiResult2 as ApiResult
import bets.PlacedBetViewData
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.launch
import evtavio.toBetItem

/**
 * Body of [PlacedBetsViewModel.requestCashout]: marks the bet as in progress, sends the cashout
 * request and publishes the resulting bet state.
 */
suspend fun requestCashoutCoroutine(
    viewModel: PlacedBetsViewModel,
    resultListener: PlacedBetViewData,
    partialValue: Double?
) {
    // The id is added before the early returns below. It therefore stays recorded even when the
    // bet is not in confirmation or is not found.
    viewModel.betsInProgressDataHandler.let { it.ids.add(resultListener.identifiers.id) }

    // Any state other than confirmation ends the request without a call or an update.
    val confirmationState = resultListener.baseData.state as? CashoutState.Confirmation ?: return

    val bet = viewModel.betsDataSource.getBetById(resultListener.identifiers.id) ?: return

    val coData = resultListener.baseData.cashoutData

    // A null partialValue is sent as 0.0.
    val cashoutParams = CashoutBetUseCase.Params(
        betId = resultListener.identifiers.id,
        cashoutValue = coData.value,
        partialCashoutValue = partialValue?:0.0,
        accountNumber = viewModel.accountManager.getCurrentState().accountInfo.number
    )

    // state restored when the cashout does not go through
    val stateAfterCashout = if (confirmationState.calculatedData != null) CashoutState.CashoutCalculation.Calculated(
        confirmationState.calculatedData!!
    ) else CashoutState.Dismissed

    // This item is posted before the network call, so it is shown while the request runs. It
    // carries the calculated data, which may be null.
    val cashoutingInProgress = CashoutState.CashingOutState.CashingOutInProgress(confirmationState.calculatedData)
    val resultBetItem = bet.toBetItem(betState = cashoutingInProgress)
    viewModel.cashoutResult.postValue(resultBetItem)

    when (val r = viewModel.cashoutBetUseCase.cashOut(cashoutParams)) {
        is ApiResult.Success -> {
            val successResult = r.value
            if (successResult != null) {
                if (successResult.isSuccessful) {
                    // The value prefers the server's applied amount, then the requested partial,
                    // then the full offer value. For example, a null applied amount with a partial
                    // of 5.0 gives 5.0.
                    val successCoValue = successResult.appliedCashoutValue
                        ?: partialValue
                        ?: coData.value

                    val cashedOutData = CashedOutData(
                        cashedOutValue = successCoValue,
                        newBetReference = successResult.newBetId,
                        isPartial = successResult.isPartial
                    )

                    val cashedOutState = CashoutState.CashingOutState.CashedOutSuccess(cashedOutData)

                    // The bet's totals are overwritten from the last calculation before the item
                    // is built, with 0.0 where no calculation exists.
                    bet.potentialReturns =
                        confirmationState.calculatedData?.potentialWin ?: 0.0
                    bet.normalPotentialReturns = 0.0
                    bet.totalCost =
                        confirmationState.calculatedData?.betTotalCost ?: 0.0
                    bet.unitStake = confirmationState.calculatedData?.unitStake ?: 0.0

                    val cashoutedItem = bet.toBetItem(
                        cashedOutState
                    )
                    viewModel.cashoutResult.postValue(cashoutedItem)

                    // A partial cashout leaves the bet open, so it is refreshed; a full cashout
                    // removes it.
                    if (successResult.isPartial) {
                        viewModel.viewModelScope.launch {
                            viewModel.revertBetStateTask(
                                refreshBet = true,
                                bet = bet,
                                state = null
                            )
                        }
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.removeBetTask(bet)
                        }
                    }
                } else {
                    // The third argument is true only when a reply arrived and reported failure. A
                    // null reply or an API failure passes false.
                    viewModel.handleCashoutFailure(bet, stateAfterCashout,true)
                }
            } else {
                viewModel.handleCashoutFailure(bet, stateAfterCashout,false)
            }
        }
        is ApiResult.Failure -> {
            viewModel.handleCashoutFailure(bet, stateAfterCashout,false)
        }
    }
}
