/*
 * Keeps the bet slip's singles and multiples in memory and keeps them in step with the server, the
 * push gateway and the app's event bus. Bus-subscribed onEvent handlers turn taps and slip
 * messages into addOutcome or removeOutcome calls. These change singleBets, subscribe or
 * unsubscribe the outcome on the push gateway, post count and bonus messages, and usually end in
 * refreshBets. refreshBets runs either the lucky dip limits fetch or the general refresh, and the
 * callbacks write the server reference into the shared JalvedorState, merge refreshed fields into
 * the singles, replace the multiples and post an idle state. Pushed outcome updates arrive in
 * onNextModel and can feed a throttled subject that asks for multiplication factors, while
 * placement is startPlacingBets followed by placeBets, whose result is posted as a PlaceBetsState.
 */
package com.evdavio.feature.jalvedor.domain

import timber.log.Timber
import bottombar.di.IntCallback
import bottombar.di.StringCallback
import callback.ApiObserver
import events.BetslipEmptyMessage
import messages.SelectedPriceMessage
import events.SingleBetSelectedMessage
import app.quatalio.LineChangeTextUpdater
import messages.JalvedorInfoMessage
import jalvedor.model.JalvedorReferenceUpdatedMessage
import messages.JalvedorRefreshedMessage
import jalvedor.model.JalvedorStatusMessage
import jalvedor.model.SyreVikLimit
import jalvedor.model.SyreVikOutcomeMessage
import jalvedor.model.NoneValue
import messages.OutcomeAddedMessage
import jalvedor.model.PlaceBetsState
import jalvedor.model.RefreshBetsState
import jalvedor.model.RemoveBetMessage
import messages.RemoveStakeForBonusMessage
import jalvedor.model.StakeSettledMessage
import jalvedor.model.OutcomeBaseMessage
import messages.TranslationRequestMessage
import messages.TranslationResultMessage
import modes.BetslipTypeMessage
import numbers.roundToDecimals
import messages.OutcomeIdSet
import app.jalvedor.state.BetState2
import app.jalvedor.formatting.ValueFormatter
import app.jalvedor.AcceptLineChangesUseCase
import app.jalvedor.AcceptPriceChangesUseCase
import app.jalvedor.JalvedorInfoUseCase
import app.jalvedor.JalvedorRecoveryUseCase
import app.jalvedor.SyreVikBetUseCase
import app.jalvedor.PlaceBetUseCase
import usecases.RefreshBetsUseCase
import usecases.RefreshBetsUseCase.RefreshReason
import app.jalvedor.RefreshSyreVikFetchUseCase
import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationMapper
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationMapper
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorBaseModel
import com.evdavio.apiclient.data.models.jalvedor.MultiplicationFactorPrice
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryModel
import com.evdavio.apiclient.data.models.common.LineChangeModel
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.sports.BridaTorEnhancedOutcomeModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.domain.state.JalvedorState
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikBet
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.data.models.isOpen
import com.evdavio.feature.jalvedor.domain.usecases.BetException
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetTimeoutException
import com.evdavio.feature.jalvedor.domain.usecases.TrackBetInteractor
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import java.util.concurrent.TimeUnit

/**
 * Implements the push gateway callback so it can pass itself as the listener to subscribeOutcome
 * and unSubscribeOutcome. The init block subscribes the internal subjects and registers this
 * object on the bus.
 */
class JalvedorDataProvider(
        appState: AppState,
        ioScheduler: io.reactivex.Scheduler,
        private val bus: Bus,
        private val refreshBetsUseCase: RefreshBetsUseCase,
        private val refreshSyreVikUseCase: RefreshSyreVikFetchUseCase,
        private val placeBetUseCase: PlaceBetUseCase,
        private val placeSyreVikBetUseCase: SyreVikBetUseCase,
        internal val getMultiplicationFactorUseCase: GetMultiplicationFactorUseCase,
        private val trackBetInteractor: TrackBetInteractor,
        private val pushGatewayOutcomes: PushGatewayOutcomes,
        private val updateJalvedorBetsCount: IntCallback,
        private val updateJalvedorTooltipMessage: StringCallback,
        private val jalvedorRecoveryUseCase: JalvedorRecoveryUseCase,
        private val jalvedorInfoUseCase: JalvedorInfoUseCase,
        private val jalvedorAcceptPriceChangesUseCase: AcceptPriceChangesUseCase,
        private val jalvedorAcceptLineChangesUseCase: AcceptLineChangesUseCase
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {


    /**
     * Singles keyed by outcome id, in insertion order. addOutcome caps the map at 20 entries, and
     * onLineChanged rebuilds it to keep a re-keyed bet in its old position.
     */
    val singleBets: LinkedHashMap<Long, SingleBet> = LinkedHashMap()

    /** The lucky dip bet among the singles, if any (it is then placed alone). */
    @get:JvmName("getSyreVikBetAmongSingles")
    val syreVikBet: SyreVikBet?
        get() = singleBets.values.filterIsInstance<SyreVikBet>().firstOrNull()
    /**
     * Holds the multiples from the last refresh. RefreshBetsCallback replaces the whole map only
     * when there is more than one single, and removeOutcome empties it once one or no single is
     * left.
     */
    internal var multipleBets: LinkedHashMap<Long, MultipleBet> = LinkedHashMap()
    /**
     * Each value pushed here, throttled in init, leads to one multiplication factor request for
     * the whole slip.
     */
    private val jalvedorTopic: io.reactivex.subjects.PublishSubject<String> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Shared app state holding the server reference and the remove-stake-for-bonus flag. The
     * refresh and recovery callbacks write it, and refreshes and lucky dip placement read it.
     */
    val jalvedorState: JalvedorState = appState.jalvedorState
    /**
     * Sent with every general refresh. addOutcome sets it to its forPotentialReturns argument, and
     * clearJalvedor and removeOutcome reset it to false.
     */
    var acceptPriceChanges: Boolean = false

    var placingBets: Boolean = false
    val isPlacingBets: Boolean get() = placingBets

    /**
     * RefreshBetsCallback feeds this subject with at most one multiple per refresh: the first
     * banker for which containSinglesWithSP() is false.
     */
    private val multiplesUpdates: io.reactivex.subjects.PublishSubject<Map.Entry<Long, MultipleBet>> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Filled by the first successful TranslationCallback. While it is empty, each
     * TranslationRequestMessage triggers a new fetch.
     */
    private var translations: List<Translation> = emptyList()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        // One value passes per 700 ms window, so pushes at 0, 300 and 800 ms give requests for the
        // 0 and 800 ms pushes only. The map step runs on the main thread and the request runs on
        // ioScheduler.
        val observableJalvedorTopic = jalvedorTopic
                .throttleFirst(700L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { this.getMultiplicationFactor(it) }
                .observeOn(ioScheduler)
        disposables.add(observableJalvedorTopic.subscribe { this.multiplicationFactorRequest(it) })
        // Each banker entry triggers the same request on ioScheduler, and that request is built
        // from the current singles and multiples.
        disposables.add(multiplesUpdates.observeOn(ioScheduler).subscribe(this::multiplicationFactorResult) { it.printStackTrace() })
        // Fetches translations at start-up. With an empty winBetTypeId the callback only caches
        // them and posts no result.
        jalvedorInfoUseCase.execute(TranslationCallback("", ""), null)
        // The tapped outcomes, prices and slip messages below come over the bus.
        bus.register(this)
    }

    /**
     * Empties the slip and then posts the empty id set, the bonus message, the zero count and an
     * idle state.
     */
    internal fun clearJalvedor() {
        // Must run before the clear, because unsubscribeAllOutcomes walks singleBets.keys. After
        // the clear it would unsubscribe nothing and leave stale push subscriptions.
        unsubscribeAllOutcomes()
        singleBets.clear()
        multipleBets.clear()
        acceptPriceChanges = false
        // With no singles left, refreshBets returns early unless a jalvedor reference is still
        // held. In that case the server is sent a CLEARED refresh.
        refreshBets(clearOnly = false, reason = RefreshReason.CLEARED)
        postSubscribedOutcomes()
        postRemoveStakeForBonus()
        updateJalvedorCount()
        // This is posted after refreshBets, so even when a CLEARED refresh was sent, the last
        // state posted here is idle. The refresh callback posts idle again when it completes.
        postJalvedorState(BetState2.JALVEDOR_IDLE)
    }

    /**
     * Wraps the outcome in a bet of the matching class and stores it under outcome.id, so an id
     * already held is overwritten without the map growing. It then posts messages, subscribes the
     * id for pushes and optionally refreshes.
     */
    fun addOutcome(
            outcome: OutcomeBaseModel,
            betType: String = "General",
            sportId: Long,
            refresh: Boolean = false,
            extraInfo: String = "",
            breadcrumbs: String = "",
            forPotentialReturns: Boolean = false,
            needsRefresh: Boolean = false,
            isPellaDex: Boolean = false,
            multiplesAvailable: Boolean = false
    ) {
        // At 20 singles nothing is added, not even an outcome that is already on the jalvedor.
        if (singleBets.size >= 20) {
            // Only this state is posted; the map, subscriptions and flags stay unchanged.
            postJalvedorState(BetState2.JALVEDOR_FULL)
        } else {
            val activeType = if (isPellaDex) {
                "PellaDexMultiples"
            } else {
                betType
            }

            // The first matching branch wins. Enhanced outcomes become EnhancedSingleBet, with an
            // empty fractional string when EnhancedOutcome has none. A SyreVikOutcome becomes a
            // SyreVikBet keyed by its syreVikId, and any other outcome becomes a plain SingleBet.
            val singleBet = when (outcome) {
                is EnhancedOutcome -> EnhancedSingleBet(activeType, outcome, sportId, false, outcome.fractionalEnhancedOdds ?: "")
                is BridaTorEnhancedOutcomeModel -> EnhancedSingleBet(activeType, outcome, sportId, false, outcome.fractionalEnhancedOdds)
                is SyreVikOutcome -> SyreVikBet(outcome.syreVikId, activeType, outcome, sportId, false)
                else -> SingleBet(activeType, outcome, sportId, false)
            }
            singleBet.isOffer = multiplesAvailable
            singleBet.additionalTrackingInfo(extraInfo)
            singleBet.addBreadCrumbsInfo(breadcrumbs)
            // Adding to an empty map gives size 1 and the first branch below. Re-adding the only
            // held id also gives size 1 and takes that branch again.
            singleBets[outcome.id] = singleBet
            when {
                // The first single updates the count and, unless this is a refresh or PellaDex
                // add, posts SingleBetSelectedMessage. It gets no add-to-cart tracking and no
                // bonus message.
                singleBets.size == 1 -> {
                    updateJalvedorCount()
                    if (!refresh && !isPellaDex) {
                        bus.post(SingleBetSelectedMessage(singleBet))
                    }
                }
                else -> {
                    // Later singles always post OutcomeAddedMessage and are tracked. Count and
                    // bonus posts are skipped for forPotentialReturns adds, which
                    // RecoverBetsCallback posts once after its loop.
                    bus.post(OutcomeAddedMessage())
                    TrackBetInteractor.trackAddToCart(singleBet.id, sportId, betType)
                    if (!forPotentialReturns) {
                        updateJalvedorCount()
                        postRemoveStakeForBonus()
                    }
                }
            }
            if (isPellaDex) {
                bus.post(BetslipTypeMessage(null, BetslipTypeMessage.TypeParam.OVERALL))
            }
            postSubscribedOutcomes()
            pushGatewayOutcomes.subscribeOutcome(this, singleBet.id)
            // Overwritten on every add. A recovered add sets it true, and any later ordinary add
            // sets it back to false.
            acceptPriceChanges = forPotentialReturns
            if (needsRefresh) {
                // clearOnly is true only for the first single of a jalvedor that is not being
                // refreshed.
                refreshBets(singleBets.size == 1 && !refresh, RefreshReason.ADDED)
            }
        }
    }

    private fun getMultiplicationFactor(topic: String): String {
        return topic
    }

    /**
     * The request is built from the whole current slip, whichever topic value triggered it.
     */
    private fun multiplicationFactorRequest(message: String) {
        getMultiplicationFactorUseCase.execute(MultiplicationFactorCallback(), GetMultiplicationFactorUseCase.MultiplicationParams(singleBets.values, multipleBets.values))
    }

    /**
     * This sends the same request as multiplicationFactorRequest, and the result arrives in
     * MultiplicationFactorCallback.
     */
    private fun multiplicationFactorResult(outcomesMapEntry: Map.Entry<Long, MultipleBet>) {
        getMultiplicationFactorUseCase.execute(MultiplicationFactorCallback(), GetMultiplicationFactorUseCase.MultiplicationParams(singleBets.values, multipleBets.values))
    }

    /**
     * An id not among the singles changes nothing. Inside apply, id, sportId and type are the
     * bet's own properties, and the refresh that follows is sent as ADDED.
     */
    fun updateStake(betId: Long, newStake: Double, isEachWayChecked: Boolean) {
        singleBets[betId]?.apply {
            stake = newStake
            isEachWay = isEachWayChecked
            TrackBetInteractor.trackAddToCart(id, sportId, type)
            postSubscribedOutcomes()
            updateJalvedorCount()
            postRemoveStakeForBonus()
            refreshBets(false, RefreshReason.ADDED)
        }
    }

    /**
     * Updates correspondent [Bet]'s with stakes from [stakes]. Some of [stakes] values can be related to Each Way option of the bet.
     */
    fun applyStakes(bets: LinkedHashMap<Long, out Bet>, stakes: LinkedHashMap<Long, out Number>) {
        // Stake ids that are keys of bets go to the first list. The remaining ids are tried as
        // each-way ids of multiples.
        val partitioned = stakes.entries.partition { (id, _) ->
            bets.containsKey(id)
        }

        partitioned.first.forEach { (id, value) ->
            bets[id]?.apply { stake = value.toDouble() }
        }

        // A leftover id is applied to every multiple that has each way switched on and an equal
        // eachWayId. When there is no such multiple, the stake is dropped.
        partitioned.second.forEach { (id, value) ->
            bets.filter {
                val betEw = it.value as? MultipleBet
                betEw?.isEachWay == true && betEw.eachWayId == id
            }.forEach { (_, bet) ->
                (bet as MultipleBet).apply { stake = value.toDouble() }
            }
        }
    }

    /**
     * Sends the slip to the server and marks it refreshing. Both refresh use cases are cancelled
     * before either one is started.
     */
    private fun refreshBets(clearOnly: Boolean, reason: RefreshReason) {
        val jalvedorReference = jalvedorState.jalvedorReference
        // There is nothing to send: no server-side jalvedor and no local singles.
        if (jalvedorReference == null && singleBets.isEmpty()) {
            return
        }
        refreshBetsUseCase.cancel()
        refreshSyreVikUseCase.cancel()

        // When a lucky dip is held, only its limits are fetched; the singles, multiples, reference
        // and clearOnly are not sent.
        val requestLimitsforSyreVik = getSyreVikBet()

        if (null != requestLimitsforSyreVik) {
            refreshSyreVikUseCase.execute(RefreshSyreVikCallback(), requestLimitsforSyreVik.syreVikId)
        } else {
            // The lists are new ArrayLists, so adds and removes on the maps after this call do not
            // change the request's lists. The bet objects inside them are shared.
            refreshBetsUseCase.execute(
                    RefreshBetsCallback(),
                    RefreshBetsUseCase.Params(
                            clearOnly,
                            jalvedorState.jalvedorReference,
                            ArrayList(singleBets.values),
                            ArrayList(multipleBets.values),
                            acceptPriceChanges,
                            reason
                    )
            )
        }
        // Posted once the request is started; every refresh callback path posts idle.
        postJalvedorState(BetState2.JALVEDOR_REFRESHING)
    }

    /**
     * Checks the given single first, then falls back to the multiples. For example, a null id, or
     * an unstaked single, alongside one staked multiple gives true.
     */
    fun hasStakeForOutcome(outcomeId: Long?): Boolean {
        var hasStake: Boolean = outcomeId?.let { singleBets[it] }?.hasStake() ?: false
        if (!hasStake) {
            hasStake = multipleBets.values.any { it.hasStake() }
        }
        return hasStake
    }

    //region BetException
    inner class PlaceBetCallback(
            private val retryable: Boolean,
    ) : ApiObserver<Any?>() {

        override fun onSuccess(data: Any) {
            bus.post(data as PlaceBetsState)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            val errorMsg = e.customErrorMessage
            bus.post(createBetError().apply { errorMessage = errorMsg; isPlaced = retryable })
        }

        override fun onApiError(e: BvApiException) {
            val errorMsg = e.status?.errorMessage
            bus.post(createBetError().apply { errorMessage = errorMsg; isPlaced = retryable })
        }

        override fun onCustomException(exception: Exception) {
            if (exception is BetException) {
                // A BetException supplies its own errors, details and retryable flag, and
                // refreshing is off.
                bus.post(createBetError().apply { errors = exception.getErrors2(); isPlaced = exception.retryable; isRefreshing = false; errorDetails = exception.getErrorDetails2() })
            } else if (exception is PlaceBetTimeoutException) {
                // A timeout carries no message. isRefreshing is set true and isPlaced takes the
                // exception's retryable flag.
                bus.post(createBetError().apply { isRefreshing = true; isPlaced = exception.retryable })
            } else {
                // Any other exception falls back to ApiObserver's default handling, with no state
                // posted here.
                super.onCustomException(exception)
            }
        }
    }
    //endregion

    //region JalvedorState methods
    private fun createBetError(): PlaceBetsState {
        // Posts idle before the error state is built, so every placement error also resets the
        // slip state.
        postJalvedorState(BetState2.JALVEDOR_IDLE)
        return PlaceBetsState().apply { isLoading = false }
    }

    private fun postRemoveStakeForBonus() {
        // Carries the first single, or null when the slip is empty, and the server's flag. It is
        // posted after most changes to the slip.
        bus.post(RemoveStakeForBonusMessage(singleBets.values.firstOrNull(), jalvedorState.removeStakeForBonusBet))
    }

    fun postJalvedorState(betState: BetState2) {
        bus.post(JalvedorStatusMessage(betState))
    }

    private fun updateJalvedorCount() {
        // Only singles are counted; multiples never add to the badge number.
        val count = singleBets.count()
        updateJalvedorBetsCount.onCountChanged(count)
    }

    /**
     * Stores the chosen price position on the single. When multiples exist, it marks all of them
     * someSingleSP if any single has a decimal price of exactly 0.0. For example, singles priced
     * 2.5 and 0.0 give true, and 2.5 and 1.8 give false.
     */
    fun setSelectedPrice(isSp: Int, outcomeId: Long) {
        if (singleBets.containsKey(outcomeId)) {
            singleBets[outcomeId]?.selectedPricePosition = isSp
            if (multipleBets.isEmpty()) return
            var hasSP = false
            if (singleBets.getSingleBetList().isNotEmpty()) {
                if (singleBets.getSingleBetList().any { it.decimalPrice == 0.0 }) {
                    hasSP = true
                }
            }
            multipleBets.getMultipleBetList().forEach { it.someSingleSP = hasSP }
        }
    }

    private fun postSubscribedOutcomes() {
        // The sticky post lets later subscribers receive the latest set. Each call posts a new
        // HashSet.
        bus.postSticky(OutcomeIdSet(HashSet(getSingleBetIds())))
    }

    fun getSingleBetList(): List<SingleBet> {
        return singleBets.getSingleBetList()
    }

    /**
     * The ids come out in the map's insertion order.
     */
    private fun getSingleBetIds(): ArrayList<Long> {
        return ArrayList(singleBets.getSingleBetList().map { it.id })
    }

    /**
     * Returns a new list on each call, so loops over it walk a snapshot of the values.
     */
    private fun MutableMap<Long, SingleBet>.getSingleBetList(): MutableList<SingleBet> {
        return this.values.toMutableList()
    }

    // The lucky dip bet is kept under a fixed outcome id.
    fun getSyreVikBet(): SyreVikBet? {
        // Only a SyreVikBet stored under this key counts; any other bet there yields null.
        // addOutcome stores bets by outcome id, so the lucky dip outcome must carry this id to be
        // found.
        val bet = singleBets[-2091945L]
        return if (bet is SyreVikBet) bet else null
    }
    //endregion

    //region SingleBet Methods
    fun hasEachWayBet(): Boolean {
        // True when at least one single offers each way, whether or not it is checked.
        return singleBets.any { it.value.isEachWayAvailable() }
    }

    fun hasOfferedBet(): Boolean {
        return singleBets.any { it.value.isOffer }
    }

    /**
     * Only singles count. A bet must be open and staked, as checked in hasOpenStakedBet.
     */
    fun hasValidSingleStake(): Boolean = hasOpenStakedBet(singleBets.values)

    fun hasStakedLineBet(): Boolean {
        // A line bet is a single with a lineDistance set, and its stake must be above zero.
        return singleBets.any { it.value.lineDistance != null && it.value.stake > 0.0 }
    }

    /**
     * Updates the element of [singleBets] which has same [outcomeKey], [eventId], [marketTypeId] and [periodId] with specified [lineChangeModel] values.
     * The bet is kept in [singleBets] under its new outcome id, at the same position.
     */
    fun onLineChanged(lineChangeModel: LineChangeModel) {
        // When no single matches, the else branch below only clears the multiples' line flag.
        val bet = findMatchingBet(lineChangeModel)
        bet?.let {
            // Saved before the id is changed, because the map key and the push subscription still
            // use the old id.
            val oldOutcomeId = it.outcome.id

            it.outcome.id = lineChangeModel.outcomeId
            it.key = lineChangeModel.outcomeKey
            it.outcome.jalveDorTitle = ValueFormatter.replaceFirstNumber(it.outcome.jalveDorTitle, lineChangeModel.outcomeDescription, true)
            val marketDescription = ValueFormatter.replaceFirstNumber(it.marketDescription, lineChangeModel.marketDescription, false)
            it.marketDescription = marketDescription
            it.outcome.jalvedorSubtitles = it.outcome.jalvedorSubtitles.map(LineChangeTextUpdater(lineChangeModel)::apply)
            // The flag stays true once set. Otherwise it turns true when the decimal price differs
            // exactly, not rounded to three decimals as on the push path.
            it.isChanged = isPriceChanged(it.isChanged, it.outcome.price.decimalValue, lineChangeModel.decimalPrice)
            it.outcome.price.displayValue = lineChangeModel.fractionalPrice
            it.outcome.price.decimalValue = lineChangeModel.decimalPrice
            it.outcome.isHidden = lineChangeModel.hidden
            it.outcome.marketStatus = lineChangeModel.marketStatus
            it.lineDistance = lineChangeModel.mblDistance
            it.isLineChanged = true

            // A LinkedHashMap cannot rename a key, so it is rebuilt in order with the new key in
            // the old slot. For example, keys 10, 11, 12 with 11 changed to 40 give 10, 40, 12.
            val updatedBets = LinkedHashMap<Long, SingleBet>()
            for ((outcomeId, singleBet) in singleBets) {
                if (outcomeId != oldOutcomeId) {
                    updatedBets[outcomeId] = singleBet
                } else {
                    updatedBets[it.outcome.id] = it
                }
            }
            singleBets.clear()
            singleBets.putAll(updatedBets)
            // Every multiple is flagged when any of its singles changes line.
            multipleBets.forEach { entry -> entry.value.isLineChanged = true }
            // Moves the push subscription from the old outcome id to the new one, so later pushes
            // for the new id reach onNextModel.
            pushGatewayOutcomes.unSubscribeOutcome(this, oldOutcomeId)
            pushGatewayOutcomes.subscribeOutcome(this, lineChangeModel.outcomeId)
            postSubscribedOutcomes()
            Timber.d("lineChanged, updated bets")
        } ?: run {
            multipleBets.forEach { entry -> entry.value.isLineChanged = false }
            Timber.d("lineChanged fail not found bet to update")
        }
    }

    /**
     * A bet whose id already equals the new outcome id is excluded. A repeated line change for a
     * bet that has already been updated therefore finds nothing and takes the not-found path.
     */
    fun findMatchingBet(lineChangeModel: LineChangeModel): SingleBet? {
        return singleBets.values.firstOrNull { bet ->
            bet.key == lineChangeModel.outcomeKey
                    && bet.eventId == lineChangeModel.eventId
                    && bet.marketTypeId == lineChangeModel.marketTypeId
                    && bet.periodId == lineChangeModel.periodId
                    && bet.id != lineChangeModel.outcomeId
        }
    }

    /**
     * Only singles are reset; the change flags on the multiples stay as they are.
     */
    fun resetChangeFlags() {
        singleBets.forEach { entry ->
            with(entry.value) {
                isChanged = false
                isLineChanged = false
            }
        }

        postRemoveStakeForBonus()
    }
    //endregion

    //region MultipleBet Methods
    fun getMultipleBetList(): List<MultipleBet> {
        return multipleBets.getMultipleBetList()
    }

    /** The multiples as a list, under the property name the slip's tab actions read. */
    val multipleBetList: List<MultipleBet>
        @JvmName("multipleBetListValue") get() = getMultipleBetList()

    private fun MutableMap<Long, MultipleBet>.getMultipleBetList(): MutableList<MultipleBet> {
        return this.values.toMutableList()
    }
    //endregion

    //region Subscription

    fun subscribeAllOutcomes() {
        getSingleBetIds().forEach { id ->
            pushGatewayOutcomes.subscribeOutcome(this, id)
        }
    }

    fun unsubscribeAllOutcomes() {
        singleBets.keys.forEach { outcomeId ->
            pushGatewayOutcomes.unSubscribeOutcome(this, outcomeId)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(e: SelectedPriceMessage) {
        setSelectedPrice(e.pricePosition, e.outcomeId)
        if (singleBets.containsKey(e.outcomeId)) {
            postRemoveStakeForBonus()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(e: SyreVikOutcomeMessage) {
        // Selecting the lucky dip already on the jalvedor removes it. The inner null check means
        // nothing is removed when no lucky dip bet is held. Any other lucky dip replaces the whole
        // jalvedor, so a lucky dip bet never sits alongside other singles.
        if (e.outcome.syreVikId == getSyreVikBet()?.syreVikId) {
            if (null != getSyreVikBet()) removeOutcome(-2091945L)
        } else {
            // After the clear, addOutcome sees an empty map and treats the lucky dip as the first
            // single. Its refreshBets cancels any CLEARED refresh that clearJalvedor started and
            // runs the lucky dip limits fetch instead.
            clearJalvedor()
            addOutcome(
                    outcome = e.outcome,
                    betType = "SyreVik",
                    sportId = e.sportId,
                    extraInfo = e.extraInfo ?: "",
                    breadcrumbs = e.breadcrumbs ?: "",
                    needsRefresh = true,
                    isPellaDex = e.isBuildMultiple
            )
        }
    }


    @org.greenrobot.eventbus.Subscribe
    fun onEvent(e: OutcomeBaseMessage) {
        // Selecting an outcome that is already held removes it.
        if (singleBets.containsKey(e.outcome.id)) {
            removeOutcome(e.outcome.id)
        } else {
            // Adding an ordinary outcome while a lucky dip bet is present clears the jalvedor
            // first.
            if (null != getSyreVikBet()) clearJalvedor()
            addOutcome(
                    outcome = e.outcome,
                    betType = e.betType,
                    sportId = e.sportId,
                    extraInfo = e.extraInfo ?: "",
                    breadcrumbs = e.breadcrumbs ?: "",
                    needsRefresh = true,
                    isPellaDex = e.isBuildMultiple
            )
        }
    }

    /** A slip row's remove tap. */
    @org.greenrobot.eventbus.Subscribe
    fun onEvent(e: RemoveBetMessage) = removeOutcome(e.outcomeId)

    /**
     * An id that is not held does nothing. Otherwise the bet is removed, tracked, unsubscribed and
     * refreshed as REMOVED.
     */
    fun removeOutcome(outcomeId: Long) {
        if (singleBets.containsKey(outcomeId)) {
            Timber.d("Remove outcome to jalvedor")
            singleBets.remove(outcomeId)?.let { trackBetInteractor.trackBetOnRemoveFromCart(it) }
            pushGatewayOutcomes.unSubscribeOutcome(this, outcomeId)
            // Taking two singles down to one clears the multiples. Removing the last single also
            // posts BetslipEmptyMessage.
            if (singleBets.size <= 1) {
                if (singleBets.isEmpty()) {
                    bus.post(BetslipEmptyMessage())
                }
                multipleBets.clear()
            }
            // Reset before the refresh, so the REMOVED refresh is always sent with false.
            acceptPriceChanges = false
            refreshBets(false, RefreshReason.REMOVED)
            postSubscribedOutcomes()
            updateJalvedorCount()
            postRemoveStakeForBonus()
        }
    }

    /**
     * Applies a pushed status and price update to the matching single bet.
     */
    @Synchronized
    @Suppress("UNUSED_PARAMETER")
    override fun onNextModel(topic: String, pushGatewayOutcomeModel: PushGatewayOutcomeModel) {
        // Pushes for outcomes no longer on the jalvedor are ignored. @Synchronized serialises push
        // updates with each other only; the other methods here do not take the lock.
        singleBets[pushGatewayOutcomeModel.outcomeId]?.apply {
            // A status change is copied to every multiple and starts a REFRESH with clearOnly
            // false.
            if (status != pushGatewayOutcomeModel.outcomeStatus) {
                status = pushGatewayOutcomeModel.outcomeStatus
                multipleBets.values.forEach { it.status = pushGatewayOutcomeModel.outcomeStatus }
                refreshBetsOnUpdate(false)
            }
            val price = priceModel
            if (outcome is EnhancedOutcome && (outcome as EnhancedOutcome).price.enhancedDecimalValue == 0.0) {
                (outcome as EnhancedOutcome).price.decimalValue = pushGatewayOutcomeModel.decimalPrice
            }
            // The compare is made to three decimals. For example, 2.0004 against 2.0 is not a
            // change, while 2.01 against 2.0 is.
            if (isPriceChanged(pushGatewayOutcomeModel.decimalPrice, price.decimalValue)) {
                isChanged = true
                multipleBets.onEach { it.value.isChanged = true }
                // Called before the display value is overwritten, so it receives the old price
                // text.
                outcome.setPreviousDisplayValue(price.displayValue)
                price.displayValue = pushGatewayOutcomeModel.formattedPrice
                price.decimalValue = pushGatewayOutcomeModel.decimalPrice
                outcome.price = price
                // One message is posted for each changed price, carrying the current reference.
                bus.post(JalvedorReferenceUpdatedMessage(jalvedorState.jalvedorReference))
            }

            // With no multiples and no each-way single, only the bonus message is posted.
            // Otherwise a factor request is queued through the 700 ms throttle.
            if (multipleBets.isEmpty() && singleBets.none { it.value.isEachWayAvailable() }) {
                postRemoveStakeForBonus()
            } else {
                jalvedorTopic.onNext("")
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(stakeSettledMessage: StakeSettledMessage) {
        // isSingle picks the map. Unlike updateStake, this path sends no refresh and does no
        // tracking.
        if (stakeSettledMessage.isSingle) {
            updateBet(bets = singleBets, betId = stakeSettledMessage.betId, newStake = stakeSettledMessage.newStake, isEachWayChecked = stakeSettledMessage.isEachWayChecked)
        } else {
            updateBet(bets = multipleBets, betId = stakeSettledMessage.betId, newStake = stakeSettledMessage.newStake, isEachWayChecked = stakeSettledMessage.isEachWayChecked)
        }

        postRemoveStakeForBonus()
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    fun onEvent(jalvedorInfoMessage: JalvedorInfoMessage) {
        bus.unregister(jalvedorInfoMessage)
        // Any held lucky dip is removed before the info is applied.
        if (null != getSyreVikBet()) {
            removeOutcome(-2091945L)
        }
        // This is taken before the adds, so the check below reflects the jalvedor as it was.
        val jalvedorWasEmpty = singleBets.isEmpty()

        // Outcomes already held are skipped. Live info adds with refresh true, no per-add refresh
        // and isOffer set. Non-live info refreshes after each add.
        for ((eventId, outcomes) in jalvedorInfoMessage.outcomes) {
            for (outcome in outcomes) {
                if (!singleBets.containsKey(outcome.id)) {
                    addOutcome(
                            outcome = outcome,
                            sportId = eventId,
                            refresh = jalvedorInfoMessage.isLive,
                            needsRefresh = !jalvedorInfoMessage.isLive,
                            multiplesAvailable = jalvedorInfoMessage.isLive,
                    )
                }
            }
        }

        // NoneValue is posted for live info, when bets were already on the jalvedor, or when the
        // result holds more than one single.
        if (jalvedorInfoMessage.isLive || !jalvedorWasEmpty || singleBets.size > 1) {
            bus.post(NoneValue)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(translationRequestMessage: TranslationRequestMessage) {
        // With an empty cache, the callback fetches and then posts the result itself. With a
        // cache, an unknown winBetTypeId posts nothing.
        if (translations.isEmpty()) {
            jalvedorInfoUseCase.execute(TranslationCallback(translationRequestMessage.type, translationRequestMessage.winBetTypeId), null)
        } else {
            translations.byKeyCode(translationRequestMessage.winBetTypeId)?.let {
                bus.post(TranslationResultMessage(translationRequestMessage.type, it))
            }
        }
    }

    //region Place bet methods
    fun startPlacingBets() {
        // Records each single's requested price and outcome id, and each multiple's requested
        // price, at this moment. placeBets does not do this itself.
        postJalvedorState(BetState2.JALVEDOR_PLACING_BET)
        singleBets.getSingleBetList().forEach {
            it.saveRequestedPrice()
            it.saveRequestedOutcomeId()
        }
        multipleBets.getMultipleBetList().forEach { it.saveRequestedPrice() }
    }

    fun cancelBetPlacement() {
        Timber.d("cancelBetPlacement")
        placeBetUseCase.cancel()
        placeSyreVikBetUseCase.cancel()
    }

    /**
     * If any active single is a lucky dip, only that bet is placed and all other singles and
     * multiples are ignored. Otherwise the general placement is cancelled and restarted with
     * retryable false.
     */
    fun placeBets(activeSingles: Collection<SingleBet>, activeMultiples: Collection<MultipleBet>, acceptPriceChanges: Boolean, viaAccaInsurance: Boolean) {
        val syreVikBet = activeSingles.filterIsInstance<SyreVikBet>().firstOrNull()

        if (null != syreVikBet) {
            placeSyreVikBet(syreVikBet, acceptPriceChanges)
        } else {
            placeBetUseCase.cancel()
            placeBetUseCase.execute(PlaceBetCallback(false), PlaceBetUseCase.PlaceBetParams(activeSingles, activeMultiples, acceptPriceChanges, false, viaAccaInsurance))
        }
    }

    /**
     * Lucky dip placement passes retryable true, so its network and API errors post isPlaced true.
     */
    fun placeSyreVikBet(syreVikBet: SyreVikBet, acceptPriceChanges: Boolean) {
        placeBetUseCase.cancel()
        placeSyreVikBetUseCase.cancel()
        // An empty reference is sent when the jalvedor has none yet.
        placeSyreVikBetUseCase.execute(PlaceBetCallback(true), SyreVikBetUseCase.SyreVikParams(syreVikBet, jalvedorState.jalvedorReference ?: "", acceptPriceChanges))
    }

    /** Places this one single alone, as the mini jalvedor does once its stake limit is passed. */
    fun placeLimitsExceededSingleBet(singleBet: SingleBet, acceptPriceChanges: Boolean) {
        placeBets(listOf(singleBet), emptyList(), acceptPriceChanges, false)
    }

    private fun refreshBetsOnUpdate(clearOnly: Boolean) {
        refreshBets(clearOnly, RefreshReason.REFRESH)
    }
    //endregion


    //endregion
    //region API Callback
    inner class MultiplicationFactorCallback : ApiObserver<Any?>() {

        /**
         * Singles that have an entry and offer each way get oddsEW from that entry, or 0.0 when
         * the price is absent. Multiples read odds and formatted odds under their own id, and
         * oddsEW under their eachWayId, with ids compared as strings.
         */
        override fun onSuccess(data: Any) {
            val jalveDorFactors = data as MultiplicationFactorBaseModel
            Timber.d("onSuccess: %s", jalveDorFactors)

            singleBets.values.filter { jalveDorFactors.result.singlesByOutcomeId.containsKey(it.id.toString()) && it.isEachWayAvailable() }.forEach { bet ->
                bet.oddsEW = (jalveDorFactors.result.singlesByOutcomeId[bet.id.toString()] as MultiplicationFactorPrice?)?.pricesByBetTypeId?.get("63")?.toString()?.toDouble()
                        ?: 0.0
            }

            multipleBets.values.forEach { multipleBet ->
                if (jalveDorFactors.result.multiples.pricesByBetTypeId.containsKey(multipleBet.id.toString())) {
                    multipleBet.odds = jalveDorFactors.result.multiples.pricesByBetTypeId[multipleBet.id.toString()].toString().toDouble()

                    if (jalveDorFactors.result.multiples.formattedPricesByBetTypeId?.get(multipleBet.id.toString()) != null) {
                        multipleBet.oddsFormatted = jalveDorFactors.result.multiples.formattedPricesByBetTypeId?.get(multipleBet.id.toString()).toString()
                    }
                }

                if (jalveDorFactors.result.multiples.pricesByBetTypeId.containsKey(multipleBet.eachWayId.toString())) {
                    multipleBet.oddsEW = jalveDorFactors.result.multiples.pricesByBetTypeId[multipleBet.eachWayId.toString()].toString().toDouble()
                }
            }
            // Success and both error paths end the same way, with a bonus message and an idle
            // state.
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }

        override fun onApiError(e: BvApiException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }
    }

    /**
     * A banker here is a multiple with multiplicity 1.
     */
    private fun Map.Entry<Long, MultipleBet>.isBanker(): Boolean = this.value.multiplicity == 1

    inner class RefreshSyreVikCallback : ApiObserver<Any?>() {

        override fun onSuccess(data: Any) {
            val limit: SyreVikLimit = data as SyreVikLimit
            val bet = getSyreVikBet()
            // A response for a lucky dip that is no longer on the jalvedor is ignored, but the
            // state still returns to idle.
            if (bet != null && bet.syreVikId == limit.syreVikId) {
                // Bonus-funds eligibility follows the limit's isLimited flag, and the maximum
                // stake comes from the response.
                bet.priceModel.bonusFundsEligible = limit.isLimited
                bet.maxStake = limit.maxStake
                postRemoveStakeForBonus()
            }
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }

        override fun onApiError(e: BvApiException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }
    }

    inner class RefreshBetsCallback : ApiObserver<Any?>() {

        override fun onSuccess(data: Any) {
            val betsState = data as RefreshBetsState
            val reference = betsState.jalvedorReference
            val removeStake = betsState.isAccepted

            // Stored before the singles are merged, so every JalvedorReferenceUpdatedMessage
            // posted below carries the new reference.
            jalvedorState.jalvedorReference = reference
            jalvedorState.removeStakeForBonusBet = removeStake

            // Refreshed singles are matched by map key; entries for bets no longer on the jalvedor
            // are skipped.
            betsState.refreshedSingles?.forEach { singleEntry ->
                val c = singleBets[singleEntry.key]
                if (null != c) {
                    val singleBet = singleEntry.value
                    c.sportId = singleBet.sportId.toLong()
                    // Once set, the flag stays set. A held distance of 2 replaced by 3 sets it,
                    // while a held null distance never does.
                    c.isLineChanged = isLineChanged(c.isLineChanged, c.lineDistance, singleBet.line.lineDistance)
                    c.isSpAllowed = singleBet.spAllowed
                    c.isEwAllowed = singleBet.ewAllowed
                    c.oddsEW = singleBet.oddsEW
                    c.taxDeductPrc = singleBet.taxDeductPrc
                    c.marketTypeId = singleBet.marketTypeId
                    c.key = singleBet.line.key
                    c.outcome.isHidden = singleBet.hidden
                    c.lineDistance = singleBet.line.lineDistance
                    c.periodId = singleBet.line.periodId
                    c.eventDescription = singleBet.description.eventDescription
                    c.marketDescription = singleBet.description.marketDescription
                    c.meetingDescription = singleBet.description.meetingDescription
                    c.periodDescription = singleBet.description.periodDescription
                    c.isInRunning = singleBet.inRunning
                    Timber.d("singleBet.outcomeLegs ${singleBet.outcomeLegs}")
                    c.outcomeLegs = singleBet.outcomeLegs
                    val price = c.priceModel
                    c.priceModel.bonusFundsEligible = singleEntry.value.price?.bonusFundsEligible ?: false
                    singleEntry.value.price?.let { priceModel ->
                        priceModel.enhancedOdds?.let { enhancedOdds ->
                            price.enhancedDecimalValue = enhancedOdds.toDouble()
                            price.decimalValue = priceModel.decimal.toDouble()
                        }
                    }

                    // Prices are compared to three decimals. On a change, the old display text is
                    // saved before the formatted and decimal values are overwritten.
                    singleEntry.value.price?.takeIf { isPriceChanged(it.decimal, price.decimalValue) }?.let { priceModel ->
                        c.outcome.setPreviousDisplayValue(price.displayValue)
                        c.isChanged = true
                        price.displayValue = priceModel.formatted
                        price.decimalValue = priceModel.decimal.toDouble()
                        c.outcome.price = price
                        bus.post(JalvedorReferenceUpdatedMessage(jalvedorState.jalvedorReference))
                    }
                }
            }
            // With one or no single, the multiples map is left as it was, and removeOutcome has
            // already cleared it. Otherwise the first banker without starting-price singles queues
            // a factor request.
            if (singleBets.size > 1) {
                multipleBets = LinkedHashMap(betsState.refreshedMultiples ?: emptyMap())
                multipleBets.entries
                        .find { it.isBanker() && !it.value.containSinglesWithSP() }
                        ?.let { multiplesUpdates.onNext(it) }
            }

            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
            // Posted last, after the state is idle, with the reference from this response.
            bus.post(JalvedorRefreshedMessage(betsState.jalvedorReference))
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }

        override fun onApiError(e: BvApiException) {
            postRemoveStakeForBonus()
            postJalvedorState(BetState2.JALVEDOR_IDLE)
        }
    }

    inner class RecoverBetsCallback : ApiObserver<Any?>() {

        override fun onSuccess(data: Any) {
            // Rebuilds the slip from a recovery result and sends one RECONSTRUCTED refresh. The
            // errors are only logged and post no state.
            val result = data as JalvedorRecoveryModel.Result

            val jalvedorReference = jalvedorState.jalvedorReference
            // The recovered reference is taken only when none is held, whether null or empty. In
            // that case the bonus flag is reset to false.
            if (jalvedorReference.isNullOrEmpty()) {
                jalvedorState.jalvedorReference = result.jalvedorReference
                jalvedorState.removeStakeForBonusBet = false
            }

            // Each single is added with refresh true and forPotentialReturns true, so no
            // SingleBetSelectedMessage is posted and acceptPriceChanges ends true. The 20-single
            // cap still applies.
            result.singles.forEach {
                addOutcome(
                        outcome = OutcomeBaseModel().apply {
                            id = it.outcomeId
                            // The subtitles are the market and period texts joined by a newline,
                            // followed by the event text.
                            jalvedorSubtitles = arrayListOf("${it.marketText}\n${it.periodText}", it.eventText)
                            jalveDorTitle = it.outcomeText
                            price = PriceModel(it.priceFormatted, it.priceDecimal.toDouble())
                            isEachWayAvailable = it.marketEachWayAvailable
                            marketPlaceTermsDeduction = it.marketPlaceTermDeduction
                            marketPlaceTermsDescription = it.marketPlaceTermDescription
                        },
                        betType = "Recovered",
                        sportId = it.sportId,
                        refresh = true,
                        forPotentialReturns = true,
                        needsRefresh = false,
                )
            }

            updateJalvedorCount()
            postRemoveStakeForBonus()
            refreshBets(false, RefreshReason.RECONSTRUCTED)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            Timber.e(e, "onNetworkError: Cannot recover bets")
        }

        override fun onApiError(e: BvApiException) {
            Timber.e(e, "onApiError: Cannot recover bets")
        }
    }

    inner class TranslationCallback(val type: String, val winBetTypeId: String) : ApiObserver<Any?>() {
        override fun onSuccess(data: Any) {
            val translationData = data as JalvedorTranslation?
            translationData?.let {
                Timber.d(it.result.toTypedArray().contentToString())
                // Replaces the whole cache. A result is posted only when this callback was built
                // with a non-empty winBetTypeId.
                translations = it.result

                if (winBetTypeId.isNotEmpty()) {
                    translations.byKeyCode(winBetTypeId)?.let { translation ->
                        bus.post(TranslationResultMessage(type, translation))
                    }
                }
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            Timber.e(e, " Translation onNetworkError")
        }

        override fun onApiError(e: BvApiException) {
            Timber.e(e, " Translation onApiError")
        }
    }

    inner class AlcTranslationCallback : ApiObserver<Any?>() {
        override fun onSuccess(data: Any) {
            val jalvedorTranslation = data as JalvedorTranslation?
            Timber.d(jalvedorTranslation.toString())
            jalvedorTranslation?.let {
                // The whole translation result is mapped and posted in one message.
                bus.post(JalvedorAcceptLineChangesTranslationMapper.map(it))
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            Timber.e(e, "onNetworkError: Cannot get ALC translations")
        }

        override fun onApiError(e: BvApiException) {
            Timber.e(e, "onApiError: Cannot get ALC translations")
        }
    }

    inner class ApcTranslationCallback : ApiObserver<Any?>() {
        override fun onSuccess(data: Any) {
            val jalvedorTranslation = data as JalvedorTranslation?
            Timber.d(jalvedorTranslation.toString())
            jalvedorTranslation?.let {
                // The whole translation result is mapped and posted in one message.
                bus.post(JalvedorAcceptPriceChangesTranslationMapper.map(it))
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            Timber.e(e, "onNetworkError: Cannot get APC translations")
        }

        override fun onApiError(e: BvApiException) {
            Timber.e(e, "onApiError: Cannot get APC translations")
        }
    }
    //endregion

    private fun hasOpenStakedBet(bets: Collection<Bet>): Boolean {
        for (bet in bets) {
            Timber.d("STAKE STATUS - %s", bet.status)
            if (bet.isOpen() && bet.hasStake()) return true
        }
        return false
    }

    // Any bet with status 1 decides the result; otherwise the more frequent of statuses 2 and 8 wins, 8 on a tie.
    fun getJalvedorStatus(): Int {
        var settleCount = 0
        var failCount = 0

        // The loop walks a copy of the values. Statuses 2, 2, 8 give 2; statuses 2, 8 give 8; an
        // empty jalvedor gives 8. Other statuses are not counted.
        for (bet in ArrayList(singleBets.values)) {
            when (bet.status) {
                1 -> return 1
                2 -> settleCount++
                8 -> failCount++
            }
        }

        return if (settleCount > failCount) 2 else 8
    }

    companion object {
        /**
         * A line counts as changed once flagged, or when a known old distance differs from the new
         * one, including a new null.
         */
        private fun isLineChanged(lineChanged: Boolean, oldDistance: Int?, newDistance: Int?): Boolean {
            return lineChanged || oldDistance != null && oldDistance != newDistance
        }

        // Prices are compared rounded to three decimals.
        private fun isPriceChanged(newPrice: Double, oldPrice: Double): Boolean {
            return roundToDecimals(3, newPrice) != roundToDecimals(3, oldPrice)
        }

        /**
         * Exact comparison with the flag kept sticky. The argument order is flag, old, new, unlike
         * the two-price overload.
         */
        private fun isPriceChanged(changed: Boolean, oldPrice: Double, newPrice: Double): Boolean {
            return changed || oldPrice != newPrice
        }

        /**
         * Updates specified bet with new [newStake] and [isEachWayChecked] flag value.
         */
        fun updateBet(bets: LinkedHashMap<Long, out Bet>, betId: Long, newStake: Double, isEachWayChecked: Boolean) {
            // An unknown id leaves the map untouched. Stake and each way are set with no refresh,
            // tracking or messages.
            if (bets.containsKey(betId)) {
                bets[betId]?.apply {
                    stake = newStake
                }
                bets[betId]?.apply {
                    isEachWay = isEachWayChecked
                }
            }
        }
    }
}
