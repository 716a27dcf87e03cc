package com.evdavio.feature.jalvedor.ui.presenters

import app.alleto.CtaCalculatorHolder
import app.callbacks4.CallbackAdapter
import app.callbacks5.ActionCallback
import app.callbacks5.FunctionAdapter
import app.cashier.ui2.DispatchingCallback
import app.casino.adapter.CallbackDispatcher as EachWayTracker
import app.casino.lobby.CallbackDispatcher as BonusFundsTransformer
import app.casino.lobby.MultiStepHandler
import app.casino.lobby.SizeFirstListHandler
import app.clicks.LambdaDispatcher
import app.clicks.StateActionHandler
import app.clicks.UiActionHandler2
import app.competitions.ui.SwitchingFunction1
import app.di.providers5.DismissCallback
import app.dispatch2.CallbackDispatcher as BetStateMapper
import app.inbox.ui.KindedCallback
import app.inbox.ui.KindedDelegate
import app.jalvedor.JalvedorCollectionFactory
import app.jalvedor.StakeOptions
import app.jalvedor.events.CloseJalvedor
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.PlaceBet
import app.jalvedor.events.SelectedOddChanged
import app.jalvedor.reducer.JalvedorActionRouter
import app.jalvedor.reducer.AppModuleMapper
import app.jalvedor.reducer.JalvedorChangeListener
import app.jalvedor.reducer.JalvedorDismissFunction
import app.jalvedor.reducer.JalvedorEffectMapper
import app.jalvedor.reducer.JalvedorPlaceBetDelayFunction
import app.jalvedor.reducer.JalvedorRefreshTracker
import app.jalvedor.reducer.JalvedorTakeDecreasedFunction
import app.jalvedor.reducer.JalvedorTrackingFunction
import app.jalvedor.reducer.MiniJalvedorReducer
import app.listeners2.CallbackAdapter as ErrorContentTransformer
import app.push.AirshipAdapter
import casino.dao.LambdaDispatcher as ClearJalvedorMapper
import casino.dao.ResultDispatchLambda
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import jalvedor.JalvedorCallback
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import elrevia.JalveDorEvent
import io.reactivex.Scheduler as PushGatewayFacade
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import jalvedor.presentation.JalvedorErrorMapper
import push.line.LineChangeListener
import javax.inject.Inject

/**
 * Presenter of the quick (one-selection) bet slip, [MiniJalvedorFragment]. MVI: the fragment's actions and
 * [eventSubject] are split by type in [JalvedorActionRouter], each type passes through its own transformer
 * below (a log step, then a step that yields [JalveDorEvent]s), the events are reduced by [MiniJalvedorReducer]
 * onto [jalvedorState], and each new state goes to the view.
 *
 * Every transformer has one shape: an rx2 [ObservableTransformer] over actions. Where the program holds the whole
 * transformer in a dispatcher kind, that kind is called; where it holds only the two steps (a log kind and a mapping
 * kind), [ActionTransformer] joins them.
 */
class MiniJalvedorPresenter @Inject constructor(
    @JvmField val accountManagerProxy: AccountManagerProxy,
    @JvmField val jalvedorDataProvider: JalvedorDataProvider,
    @JvmField val getStake: StakeOptions,
    @JvmField val mBettingAnalytics: BettingAnalytics,
    @JvmField val pushGatewayFacade: PushGatewayFacade,
    @JvmField val bus: Bus,
    @JvmField val updateAccountHelper: UpdateAccountHelper,
    @JvmField val errorMapper: JalvedorErrorMapper,
    @JvmField val reducer: CtaCalculatorHolder,
    @JvmField val collectionFactory: JalvedorCollectionFactory,
    @JvmField val lineChangeListener: LineChangeListener,
    @JvmField val featureFlag: FeatureFlag,
) {
    /** The analytics under the names the transformer steps read it by. */
    val log: BettingAnalytics get() = mBettingAnalytics
    val tracker: BettingAnalytics get() = mBettingAnalytics
    val analytics: BettingAnalytics get() = mBettingAnalytics
    val jalvedorTracker: BettingAnalytics get() = mBettingAnalytics
    val jalvedorLogger: BettingAnalytics get() = mBettingAnalytics

    /** The slip's current state; every reduced event replaces it. */
    @JvmField
    var jalvedorState: MiniJalvedorState = MiniJalvedorState()

    /** The state under the name the placement checks read it by. */
    val betData: MiniJalvedorState get() = jalvedorState

    /** Actions raised outside the fragment's own controls (bus events, error details). */
    @JvmField
    val eventSubject: PublishSubject<JalvedorAction> = PublishSubject.create()

    /** The state of the delayed placement that a later action resets. */
    @JvmField
    val interactor = PlacementInteractor()

    @JvmField
    var view: MiniJalvedorFragment? = null

    /** The slip's quick stakes: [QuickStake.select] adds an amount to the stake, as a tapped quick stake button does. */
    val quickStake = QuickStake()

    inner class QuickStake {
        fun select(amount: Int) {
            val fragment = view ?: return
            listeners.QuickStakeListener(fragment.binding.jalvedorContent, fragment)
                .onQuickStakeSelected(app.keyboard.QuickStakeDataModel(amount, "+$amount"))
        }
    }

    private val disposables = CompositeDisposable()
    private val stateReducer = MiniJalvedorReducer(this)
    private var watchedLine: LongArray? = null

    val jalvedorListener: ObservableTransformer<Any, Any> = ActionTransformer(StateActionHandler(this, 6), AppModuleMapper(1))
    val bonusListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorPlaceBetDelayFunction(this, 1)) { action ->
        Observable.just(action).map { UiActionHandler2(2, this, action as Any).invoke(it) }
    }
    val priceListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorTrackingFunction(this, 1), ClearJalvedorMapper(this, 4))
    val eventListener: ObservableTransformer<Any, Any> = ObservableTransformer { CallbackAdapter(this, 5).composeActions(it).cast(Any::class.java) }
    val stakeListener: ObservableTransformer<Any, Any> = ObservableTransformer { AirshipAdapter(this, 0).apply(it).cast(Any::class.java) }
    val oddsListener: ObservableTransformer<Any, Any> = ObservableTransformer { MultiStepHandler(this, 0).apply(it) }
    val balanceListener: ObservableTransformer<Any, Any> = ObservableTransformer { FunctionAdapter(this, 3).apply(it) }
    val errorListener: ObservableTransformer<Any, Any> = ActionTransformer(ResultDispatchLambda(this, 5)) { action ->
        Observable.just(action).map { AppModuleMapper(0).invoke(it) }
    }
    val lineListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorChangeListener(this, 0), DispatchingCallback(this, 5))
    val suspensionListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorTakeDecreasedFunction(this, 1), JalvedorEffectMapper(this, 1))
    val marketListener: ObservableTransformer<Any, Any> = ActionTransformer(EachWayTracker(this, 4), SwitchingFunction1(2))
    val accountListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorDismissFunction(this, 1), JalvedorEffectMapper(this, 0))
    val sessionListener: ObservableTransformer<Any, Any> = ObservableTransformer { ErrorContentTransformer(this, 4).apply(it) }
    val feedListener: ObservableTransformer<Any, Any> = ActionTransformer(ActionCallback(this, 6), LambdaDispatcher(this, 8))
    val placeBetListener: ObservableTransformer<Any, Any> = ObservableTransformer { BonusFundsTransformer(this, 3).apply(it) }
    val stakeWatcher: ObservableTransformer<Any, Any> = ObservableTransformer { KindedDelegate(this, 0).e(it) }
    val timerListener: ObservableTransformer<Any, Any> = ActionTransformer(JalvedorRefreshTracker(this, 0), DismissCallback(this, 2))
    val fundsWatcher: ObservableTransformer<Any, Any> = ObservableTransformer { KindedCallback(this, 2).e(it) }
    val sportWatcher: ObservableTransformer<Any, Any> = ObservableTransformer { SizeFirstListHandler(this, 0).apply(it) }

    /**
     * Starts the state flow for [view]: its actions and [eventSubject] go through the transformers, the events are
     * reduced onto [jalvedorState] and each distinct state is shown.
     */
    fun attachView(view: MiniJalvedorFragment) {
        this.view = view
        disposables.add(
            Observable.merge(view.jalvedorStateSubject, eventSubject)
                .cast(Any::class.java)
                .publish { actions -> JalvedorActionRouter(this, 1).invoke(actions) as Observable<*> }
                .ofType(JalveDorEvent::class.java)
                // Onto the current state: the host sets it too (the selection shown when the sheet opens).
                .map { event -> stateReducer(jalvedorState, event).also { jalvedorState = it } }
                .map { (BetStateMapper(this, 6).invoke(it) as MiniJalvedorState).also { jalvedorState = it } }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    this.view?.render(state)
                }
        )
    }

    fun detach() {
        disposables.clear()
        stopLineChanges()
        view = null
    }

    /** Places the bet at the odd the user picked. */
    fun placeBet() {
        view?.jalvedorStateSubject?.onNext(PlaceBet(jalvedorState.selectedOdd))
    }

    fun closeJalvedor() {
        view?.jalvedorStateSubject?.onNext(CloseJalvedor)
    }

    fun onBonusSwitchChanged(isChecked: Boolean) {
        jalvedorDataProvider.singleBets.values.forEach { it.isBonusFunds = isChecked }
        view?.jalvedorStateSubject?.onNext(app.jalvedor.events.BonusFundChanged(isChecked))
    }

    /** Shows the returns and tax of the current stake. */
    fun onTaxInfoClicked() {
        view?.showCalculation(reducer.jalvedorCalculator.calculateForSelection(jalvedorState.bonusFundChecked))
    }

    /** [state] showing [bet]: its outcome, price and flags, with the stake and returns reset. */
    fun selectBet(state: MiniJalvedorState, bet: SingleBet): MiniJalvedorState =
        JalvedorCallback(4, bet, this).invoke(state) as MiniJalvedorState

    fun handleOddChangeAction(action: SelectedOddChanged) {
        jalvedorDataProvider.setSelectedPrice(action.pricePosition, jalvedorState.id)
    }

    /**
     * What the place-bet button may do for [state]: a signed-out user, a running placement, an unavailable or
     * suspended selection, a stake the balance doesn't cover, and pending changes come first.
     */
    fun resolveBetState(state: MiniJalvedorState): BetState {
        val account = accountManagerProxy.getCurrentState()
        val changed = state.isPriceChanged to state.isLineChanged
        return when {
            !account.settings.isLoggedIn() -> BetState.USER_LOGGED_OUT
            state.isPlacingBet -> when (changed) {
                true to true -> BetState.PLACING_BET_LINE_AND_PRICE_CHANGED
                true to false -> BetState.PLACING_BET_PRICE_CHANGED
                false to true -> BetState.PLACING_BET_LINE_CHANGED
                else -> BetState.PLACING_BET
            }
            state.isBetNotAvailable -> BetState.NOT_AVAILABLE
            state.isBetSuspended -> BetState.SUSPENDED
            state.stake <= 0.0 -> BetState.EMPTY_STAKE
            state.stake > state.maxStake -> BetState.MAX_STAKE_EXCEEDED
            state.bonusFundChecked && state.stake > account.balance.bonusBalance -> BetState.INSUFFICIENT_BONUS_FUNDS
            !state.bonusFundChecked && state.stake > account.balance.userBalance -> BetState.INSUFFICIENT_FUNDS
            changed == (true to true) -> BetState.LINE_AND_PRICE_CHANGED
            state.isPriceChanged -> BetState.PRICE_CHANGED
            state.isLineChanged -> BetState.LINE_CHANGED
            state.isSyreVikBet -> BetState.NORMAL_LUCKY_DIP
            else -> BetState.NORMAL
        }
    }

    /** Watches line changes of the slip's selection (the push gateway's line topic of its market). */
    fun subscribeLineChanges() {
        val bet = jalvedorDataProvider.singleBets[jalvedorState.id] ?: return
        stopLineChanges()
        val line = longArrayOf(bet.eventId, bet.marketTypeId, bet.periodId, (bet.lineDistance ?: 0).toLong())
        lineChangeListener.lineChange.subscribeTopic(line[0], line[1], line[2], line[3].toInt())
        watchedLine = line
    }

    fun stopLineChanges() {
        val line = watchedLine ?: return
        lineChangeListener.lineChange.unSubscribeTopic(line[0], line[1], line[2], line[3].toInt())
        watchedLine = null
    }

    fun stopLineChange() = stopLineChanges()

    /** A delayed placement waiting for its delay to end; a clear or a new placement resets it. */
    class PlacementInteractor {
        @JvmField
        var pending: Boolean = false

        fun reset() {
            pending = false
        }
    }

    /** One action transformer: [track] sees each action, then [map] turns it into the events it yields. */
    class ActionTransformer(
        private val track: (Any?) -> Any?,
        private val map: (Any?) -> Any?,
    ) : ObservableTransformer<Any, Any> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
            upstream.doOnNext { track(it) }.flatMap { map(it) as ObservableSource<Any> }
    }
}
