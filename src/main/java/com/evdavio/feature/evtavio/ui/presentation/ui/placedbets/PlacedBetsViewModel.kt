package com.evdavio.feature.evtavio.ui.presentation.ui.placedbets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import app.evtavio.EvtaVioDataSource
import evtavio.push.BetUpdatesState
import evtavio.push.BetsInProgressHandler
import evtavio.push.PushCommentsController
import evtavio.push.SoFarScoresController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.compat.SingleLiveEvent
import evtavio.PlacedBetMapper.toBetItem
import cashout.model.CashoutState
import cashout.model.PagedResult
import cashout.model.SoFarScoreData
import app.bets.BetListUseCase
import app.bets.CashoutBetUseCase
import bets.PlacedBetViewData
import javax.inject.Inject

class PlacedBetsViewModel @Inject constructor(
    internal val betsDataSource: EvtaVioDataSource,
    internal val betsInProgressDataHandler: BetsInProgressHandler,
    private val pushGatewayEventsHandler: BetUpdatesState,
    private val commentsEventHandler: PushCommentsController,
    internal val cashoutBetUseCase: CashoutBetUseCase,
    internal val calculateCashoutUseCase: BetListUseCase,
    internal val accountManager: AccountManagerProxy,
    private val soFarScoresEventHandler: SoFarScoresController
) : ViewModel() {

    internal var lastUpdatedMillis = 0L

    val refreshEvent = SingleLiveEvent<Unit>()
    val removeBetEvent = SingleLiveEvent<RemoveBetData>()
    val cashoutResult = SingleLiveEvent<PlacedBetViewData>()
    val cashoutResults = SingleLiveEvent<List<PlacedBetViewData>>()
    private val _uiState = SingleLiveEvent<PagedResult>()
    val uiState: SingleLiveEvent<PagedResult> = _uiState
    private val _cashout = SingleLiveEvent<PlacedBetViewData>()
    val cashout: SingleLiveEvent<PlacedBetViewData> = _cashout

    private val _alert = SingleLiveEvent<SoFarScoreData>()
    val alert: SingleLiveEvent<SoFarScoreData> = _alert

    fun requestCashout(bet: PlacedBet, available: CashoutState, requested: Boolean) {
        val placedBetViewData =
            toBetItem(
                bet,
                CashoutState.CashingOutState.Idle
            )
        // The Idle state is posted first, outside the coroutine, so observers reset the row before
        // any requested cash-out state arrives.
        cashoutResult.postValue(placedBetViewData)

        viewModelScope.launch {
            // When not requested, only the Idle item is posted and the passed availability is
            // ignored.
            if (requested) {
                cashoutResult.postValue(toBetItem(bet, available))
            }
        }
    }

    suspend fun subscribeToScoreTopics(bets: List<PlacedBet>) {
        // This wait is cancellable, so cancelling the caller during it skips every subscription.
        delay(100L)
        // Only legs that are in play or already have a result get score updates
        val black = bets.asSequence().map { it.legs }.flatten().filter { leg ->
            leg.inPlay || leg.outcome.result.result1 != BetResult.NONE
        }.map { it.outcome }.toList()
        // Addresses are not deduplicated, so an address shared by several outcomes or legs is
        // passed to subscribeTopic once per occurrence.
        for (item in black) {
            // Null and empty addresses are skipped. The outcome's own address is subscribed before
            // those of its nested legs.
            if (item.scoreAddress?.isNotEmpty() == true) {
                soFarScoresEventHandler.topicListener.subscribeTopic(item.scoreAddress.toString())
            }

            // Nested legs are not filtered by in-play state or result; any non-empty address is
            // subscribed.
            val nestedScoreAddresses = item.outcomeLegs.filter {
                it.scoreAddress?.isNotEmpty() == true
            }
            nestedScoreAddresses.forEach {
                it.scoreAddress?.let { it1 ->
                    soFarScoresEventHandler.topicListener.subscribeTopic(it1)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
