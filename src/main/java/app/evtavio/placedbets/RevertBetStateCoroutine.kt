/*
 * Returns a bet's cash-out display to a resting state by posting a mapped bet item on
 * cashoutResult. It either reuses the given bet or first requests a fresh copy from the data
 * source.
 */
package app.evtavio.placedbets

import app.compat.postUnit
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.delay
import evtavio.PlacedBetMapper

suspend fun PlacedBetsViewModel.revertBetStateTask(
    refreshBet: Boolean,
    bet: PlacedBet,
    state: CashoutState?
) {
    // Without a refresh, the given bet is reposted after 3.5 seconds with the passed state, or
    // with Dismissed when state is null.
    if (!refreshBet) {
        delay(3500L)
        val revertedState = state ?: CashoutState.Dismissed
        cashoutResult.postValue(PlacedBetMapper.toBetItem(bet, revertedState))
    } else {
        val updatedBet = betsDataSource.requestBet(bet.id)
        if (updatedBet == null) {
            // The bet could not be requested: trigger a refresh and fall back to the cached bet
            refreshEvent.postUnit()
            val cachedBet = betsDataSource.getBetById(bet.id)
            if (cachedBet != null) {
                val dismissed = CashoutState.Dismissed
                cashoutResult.postValue(PlacedBetMapper.toBetItem(cachedBet, dismissed))
            }
        } else {
            // The pause only follows a successful request. The fallback above posts at once, and
            // posts nothing if the cache lacks the bet as well.
            delay(3500L)
            val dismissed = CashoutState.Dismissed
            cashoutResult.postValue(PlacedBetMapper.toBetItem(updatedBet, dismissed))
        }
    }
}
