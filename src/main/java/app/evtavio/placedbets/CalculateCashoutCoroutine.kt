package app.evtavio.placedbets

import app.compat.postUnit
import app.result.ApiResult2 as ApiResult
import bets.PlacedBetViewData
import cashout.model.CashoutCalculatedData
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel

/**
 * Body of [PlacedBetsViewModel.calculateCashout]: posts the calculated cashout values
 * or requests a refresh when nothing could be calculated.
 */
suspend fun calculateCashoutCoroutine(
    viewModel: PlacedBetsViewModel,
    calculationParams: CashoutCalculateParams,
    resultListener: PlacedBetViewData
) {
    // A failed call and a successful call with no value are handled the same way: the list is
    // asked to refresh.
    when (val result = viewModel.calculateCashoutUseCase.calculateOffer(calculationParams)) {
        is ApiResult.Success -> {
            val calculationResult = result.value
            if (calculationResult != null) {
                // partialCashoutValue records the partial value that was asked for, so the result
                // can be matched to the request.
                val state = CashoutCalculatedData(
                    partialCashoutValue = calculationParams.coPartialValue,
                    unitStake = calculationResult.unitStake,
                    potentialWin = calculationResult.potentialWin,
                    betTotalCost = calculationResult.betTotalCost,
                    grossEnhancedPotentialWin = calculationResult.grossEnhancedPotentialWin
                ).let { CashoutState.CashoutCalculation.Calculated(it) }
                // The state is set on the listener before it is posted, so observers receive the
                // updated item.
                resultListener.setState(state)
                viewModel.cashoutResult.postValue(resultListener)
            } else {
                viewModel.refreshEvent.postUnit()
            }
        }
        is ApiResult.Failure -> viewModel.refreshEvent.postUnit()
    }
}
