/*
 * Drives the placed bets screen: public calls launch work in viewModelScope and hand it to task
 * functions, and results reach the UI through SingleLiveEvent fields fed with postValue.
 * createPushListener, createCommentsListener and createScoresListener wire the push handlers by
 * storing callbacks or this view model's fields on them. stopWatchingPush stops the gateway and
 * clears two of those callbacks. Score topic subscriptions come from the legs of the bets passed
 * to subscribeToScoreTopics.
 */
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
import bets.BetStatus
import androidx.lifecycle.LiveData
import app.evtavio.placedbets.PlacedBetsListFunctionRef
import app.evtavio.placedbets.PlacedBetsStringFunctionRef
import app.evtavio.placedbets.requestCashoutCoroutine
import app.evtavio.placedbets.requestEventBetsTask
import app.evtavio.placedbets.requestPageDataTask
import app.evtavio.placedbets.revertBetStateTask
import app.evtavio.placedbets.updateBetStateTask
import evtavio.push.BetUpdatesListener
import javax.inject.Inject

/**
 * Dependencies are constructor-injected; most are internal rather than private, which keeps them
 * visible to code elsewhere in the same module, such as the task functions launched below.
 */
class PlacedBetsViewModel @Inject constructor(
    internal val betsDataSource: EvtaVioDataSource,
    internal val betsInProgressDataHandler: BetsInProgressHandler,
    internal val pushGatewayEventsHandler: BetUpdatesState,
    private val commentsEventHandler: PushCommentsController,
    internal val cashoutBetUseCase: CashoutBetUseCase,
    internal val calculateCashoutUseCase: BetListUseCase,
    internal val accountManager: AccountManagerProxy,
    private val soFarScoresEventHandler: SoFarScoresController
) : ViewModel() {

    /** The event whose bets the screen shows; 0 for all bets. */
    var eventId = 0L

    val refreshEvent = SingleLiveEvent<Unit>()
    val removeBetEvent = SingleLiveEvent<RemoveBetData>()
    val cashoutResult = SingleLiveEvent<PlacedBetViewData>()
    val cashoutResults = SingleLiveEvent<List<PlacedBetViewData>>()
    /**
     * One object backs uiState and pageResponse, so a page posted to mutableUiState reaches
     * observers of either name.
     */
    internal val mutableUiState = SingleLiveEvent<PagedResult>()
    val uiState: SingleLiveEvent<PagedResult> = mutableUiState
    val pageResponse: LiveData<PagedResult> = mutableUiState
    internal val mutableCashout = SingleLiveEvent<PlacedBetViewData>()
    val cashout: SingleLiveEvent<PlacedBetViewData> = mutableCashout

    private val _alert = SingleLiveEvent<SoFarScoreData>()
    val alert: SingleLiveEvent<SoFarScoreData> = _alert

    /**
     * Posts the bet as Idle at once; only when requested is true does a second post carry the
     * given available state, so with requested false the bet just returns to Idle.
     */
    fun requestCashout(bet: PlacedBet, available: CashoutState, requested: Boolean) {
        val placedBetViewData =
            toBetItem(
                bet,
                CashoutState.CashingOutState.Idle
            )
        cashoutResult.postValue(placedBetViewData)

        viewModelScope.launch {
            if (requested) {
                cashoutResult.postValue(toBetItem(bet, available))
            }
        }
    }

    /** The section (open or settled) whose bets are loaded. */
    fun setBetSection(section: BetStatus) = betsDataSource.setCache(section)

    fun loadPage(page: Int) {
        viewModelScope.launch { requestPageDataTask(page) }
    }

    fun getEventBets(eventId: Long) {
        viewModelScope.launch { requestEventBetsTask(eventId) }
    }

    fun onBetProposal(bet: PlacedBetViewData) = mutableCashout.postValue(bet)

    /**
     * Unlike the overload above, this hands the cash out, including partialValue (which may be
     * null), to requestCashoutCoroutine with this view model passed in.
     */
    fun requestCashout(bet: PlacedBetViewData, partialValue: Double?) {
        viewModelScope.launch { requestCashoutCoroutine(this@PlacedBetsViewModel, bet, partialValue) }
    }

    fun updateBetState(state: CashoutState, bet: PlacedBetViewData) {
        viewModelScope.launch { updateBetStateTask(state, bet) }
    }

    /** A refused cash out (the server answered no) reloads the bet; any other failure restores the state shown before. */
    internal suspend fun handleCashoutFailure(bet: PlacedBet, state: CashoutState, refused: Boolean) =
        revertBetStateTask(refused, bet, state)

    /** Bet updates from the push gateway: new, changed and settled bets of the account. */
    fun createPushListener() = with(pushGatewayEventsHandler) {
        betsDataSource = this@PlacedBetsViewModel.betsDataSource
        removeBetLiveData = removeBetEvent
        newBetCallback = PlacedBetsStringFunctionRef(this@PlacedBetsViewModel)
        betsChangedCallback = PlacedBetsListFunctionRef(this@PlacedBetsViewModel)
        // The handler's data source, remove event and callbacks are set first, and the listener is
        // attached before the account is subscribed, so updates arriving after subscription find
        // all of them in place.
        pushGateway.setPushBetsListener(BetUpdatesListener(this))
        pushGateway.subscribeUserPushGateway(accountId)
    }

    fun createCommentsListener() = with(commentsEventHandler) {
        // Every bet in a comments update is mapped with the Dismissed state, and the whole batch
        // is posted once to cashoutResults rather than bet by bet.
        commentsCallback = { bets -> cashoutResults.postValue(bets.map { toBetItem(it, CashoutState.Dismissed) }) }
        pushCommentsUpdates.setCallback(pushCommentsUpdates)
    }

    fun createScoresListener() = with(soFarScoresEventHandler) {
        // Each score is copied field by field into a SoFarScoreData and posted to alert.
        soFarScoreCallback = { score ->
            _alert.postValue(
                SoFarScoreData(score.eventId, score.outcomeId, score.legHash, score.scoreInfo, score.scoreCurrent, score.scoreTarget, score.scoreResult)
            )
        }
        pushSoFarScoresUpdate.setCallback(pushSoFarScoresUpdate)
    }

    /**
     * Clears only the comments and score lambdas; the handler fields set by createPushListener
     * stay assigned, and calling the create methods again reattaches the cleared callbacks.
     */
    fun stopWatchingPush() {
        pushGatewayEventsHandler.pushGateway.stopWatching()
        commentsEventHandler.commentsCallback = null
        soFarScoresEventHandler.soFarScoreCallback = null
    }

    internal suspend fun subscribeForSoFarScores(bets: List<PlacedBet>) = subscribeToScoreTopics(bets)

    suspend fun subscribeToScoreTopics(bets: List<PlacedBet>) {
        // Waits 100 ms before subscribing, so this must run in a coroutine and no subscription
        // exists until the delay ends.
        delay(100L)
        // Only legs that are in play or already have a result get score updates
        val black = bets.asSequence().map { it.legs }.flatten().filter { leg ->
            leg.inPlay || leg.outcome.result.result1 != BetResult.NONE
        }.map { it.outcome }.toList()
        // A leg that is not in play and whose result1 is NONE is dropped; any other leg adds its
        // outcome. Addresses are not deduplicated, so one shared by two outcomes is subscribed
        // twice.
        for (item in black) {
            if (item.scoreAddress?.isNotEmpty() == true) {
                soFarScoresEventHandler.pushSoFarScoresUpdate.subscribeTopic(item.scoreAddress.toString())
            }

            val nestedScoreAddresses = item.outcomeLegs.filter {
                it.scoreAddress?.isNotEmpty() == true
            }
            nestedScoreAddresses.forEach {
                it.scoreAddress?.let { it1 ->
                    soFarScoresEventHandler.pushSoFarScoresUpdate.subscribeTopic(it1)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
