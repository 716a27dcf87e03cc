/*
 * Removes one placed bet. It is dropped from the data source and its pending cash-out and
 * scoreboard push topics are unsubscribed. After a 3.5 second pause it leaves the in-progress set,
 * and a removal event is posted.
 */
package app.evtavio.placedbets

import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import kotlinx.coroutines.delay
import evtavio.util.BetHelper

suspend fun PlacedBetsViewModel.removeBetTask(bet: PlacedBet) {
    betsDataSource.removeBet(bet.id)
    val pushGateway = pushGatewayEventsHandler.pushGateway
    val cashoutContexts = BetHelper.getPendingCashoutContexts(listOf(bet))
    val scoreboardUrls = BetHelper.getEssentialScoreboardUrls(listOf(bet))
    pushGateway.unSubscribeBetsPushGateway(cashoutContexts, scoreboardUrls)
    delay(3500L)
    betsInProgressDataHandler.ids.remove(bet.id)
    // The flag tells whether the cache is empty after removeBet ran for this bet, so removing the
    // only cached bet gives RemoveBetData(id, true).
    val removeBetData = RemoveBetData(bet.id, betsDataSource.getCacheSize() == 0)
    removeBetEvent.postValue(removeBetData)
}
