/*
 * Turns push gateway bet events into calls on the callbacks and live data held in a shared
 * BetUpdatesState. Several handlers return early while the data source cache is empty. The new-bet
 * and settle handlers also skip bets whose id is held by the in-progress handler. Because
 * betsDataSource is lateinit, it must be assigned before the first event arrives.
 */
package evtavio.push

import bets.BetStatus
import com.evdavio.apiclient.data.models.evtavio.CashOutBetsValuesModel
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import com.evdavio.pgate.data.services.PushGatewayBetUpdates

class BetUpdatesListener(val state: BetUpdatesState) : PushGatewayBetUpdates.PushGatewayBetsListener {

    override fun onBetModified(topic: String) {
        if (state.betsDataSource.getCacheSize() == 0) {
            return
        }
        // The topic is passed as the event key to find the ids of the affected bets.
        state.betsChangedCallback?.invoke(state.betsDataSource.getBetIdsForEvent(topic))
    }

    override fun onUpdatedBet(betId: String) {
        state.betsChangedCallback?.invoke(listOf(betId))
    }

    override fun onNewBet(betId: String) {
        if (state.betsDataSource.getCache() != BetStatus.OPEN) {
            return
        }
        if (state.betsInProgressDataHandler.isInProgress(betId)) {
            return
        }
        state.newBetCallback?.invoke(betId)
    }

    override fun onNewCashoutData(item: List<CashOutBetsValuesModel>) {

        if (state.betsDataSource.getCacheSize() == 0) {
            return
        }
        // This is null for an empty list, so the callback never receives an empty id list.
        val changedBetIds = item
            .takeIf { it.isNotEmpty() }
            ?.map { it.betId }
            ?.takeIf { it.isNotEmpty() }
        changedBetIds?.let { betsIds -> state.betsChangedCallback?.invoke(betsIds) }
    }

    override fun onNewScoreboard(scoreboard: EventScoreboard?) {
        if (state.betsDataSource.getCacheSize() == 0) {
            return
        }
        // Nothing is invoked for a null scoreboard or for an event with no cached bets.
        scoreboard
            ?.let { sb -> state.betsDataSource.getBetsByEventId(sb.eventId).map { it.id }.takeIf { it.isNotEmpty() } }
            ?.let { betsIds -> state.betsChangedCallback?.invoke(betsIds) }
    }

    override fun onSettleBet(betId: String) {
        val betsStatus = state.betsDataSource.getCache()
        if (betsStatus == BetStatus.OPEN) {
            if (state.betsDataSource
                    .getCacheSize() == 0 || state.betsInProgressDataHandler.isInProgress(betId) || state.betsDataSource.getBetById(betId) == null
            ) {
                return
            }
            // The bet is removed before posting so that the flag shows whether this removal
            // emptied the cache. For example, one cached bet gives true.
            state.betsDataSource.removeBet(betId)
            state.betsInProgressDataHandler.ids.remove(betId)
            state.removeBetLiveData?.postValue(RemoveBetData(betId, state.betsDataSource.getCacheSize() == 0))
        } else {
            if (state.betsInProgressDataHandler.isInProgress(betId)) {
                return
            }
            state.newBetCallback?.invoke(betId)
        }
    }
}
