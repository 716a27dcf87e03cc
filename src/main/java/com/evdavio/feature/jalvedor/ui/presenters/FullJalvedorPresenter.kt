package com.evdavio.feature.jalvedor.ui.presenters

import app.jalvedor.JalvedorCollectionFactory
import app.jalvedor.formatting.BaseFormatter
import app.jalvedor.formatting.DefaultFormatter
import app.jalvedor.renderables.BetRenderableProvider
import app.jalvedor.full.JalvedorView
import app.jalvedor.state.BetState2
import app.quatalio.BetFilter
import app.quatalio.BetFilterImpl
import app.quatalio.JalveDorCalculator
import app.storage2.KeyValueStore
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationData
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Presenter of the full bet slip ([com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment]): keeps the
 * slip's view state (selected tab, placing flag, bonus choice), lays the slip's bets out as rows (the
 * [BetRenderableProvider]'s builder for the selected tab) and places the staked ones through the data provider.
 */
class FullJalvedorPresenter @Inject constructor(
    @JvmField val bus: Bus,
    @JvmField val accountManager: AccountManagerProxy,
    @JvmField val featureFlag: FeatureFlag,
    @JvmField val keyValueStore: KeyValueStore,
    @JvmField val updateAccountHelper: UpdateAccountHelper,
    @JvmField val jalvedorDataProvider: JalvedorDataProvider,
    @JvmField val betRenderableProvider: BetRenderableProvider,
    @JvmField val collectionFactory: JalvedorCollectionFactory,
) {
    /** The account's price/line change settings, under the name JalvedorUpdateListener reads them by. */
    val buttonState: UpdateAccountHelper
        get() = updateAccountHelper

    @JvmField
    var view: JalvedorView? = null

    /** The view under the name the host activity reads it by. */
    val jalvedorView: JalvedorView?
        get() = view

    /** True while a placement is running; a second place-bet tap then only shows the system bets. */
    @JvmField
    var placingBets: Boolean = false

    /** Stake from the bonus balance instead of cash (the footer's bonus switch, read at placement). */
    @JvmField
    var useBonusBalance: Boolean = false

    /** Price/line changes received while the slip was open and not yet accepted. */
    @JvmField
    val pendingChanges: MutableList<Any> = ArrayList()

    /** The log of those changes; closing the slip resets it. */
    val log = ChangeLog()

    inner class ChangeLog {
        fun reset() = pendingChanges.clear()
    }

    @JvmField
    val selectedTab: BehaviorSubject<BaseFormatter> = BehaviorSubject.create()

    /** The stakes of the bets the slip lists (the selected tab's), which a place-bets tap checks against the balance. */
    @JvmField
    var stakeSummary: JalveDorCalculator = collectionFactory.createResult(DefaultFormatter)

    @JvmField
    var lineChangeData = JalvedorAcceptLineChangesTranslationData()

    @JvmField
    var priceChangeData = JalvedorAcceptPriceChangesTranslationData()

    /** Default of the stored quick-bet choice: quick bet is off while nothing is being placed. */
    val isPlacingBet: Boolean
        get() = placingBets

    val account
        get() = accountManager.getCurrentState().settings

    fun attachView(view: JalvedorView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun setProcessing(processing: Boolean) {
        placingBets = processing
        view?.setProgressVisible(processing)
    }

    /** Bets can be placed by a signed-in account that is not placing already. */
    fun canPlaceBets(): Boolean = account.isLoggedIn()

    fun getBetState(): BetState = when {
        !account.isLoggedIn() -> BetState.USER_LOGGED_OUT
        placingBets -> BetState.PLACING_BET
        (jalvedorDataProvider.getSingleBetList() + jalvedorDataProvider.getMultipleBetList()).none { it.hasStake() } -> BetState.EMPTY_STAKE
        stakeSummary.getTotalStake() > accountManager.getCurrentState().balance.let { if (useBonusBalance) it.bonusBalance else it.userBalance } ->
            BetState.INSUFFICIENT_FUNDS
        else -> BetState.NORMAL
    }

    /** The first time eligibility of the slip's intro (shown once per install to a signed-in user). */
    fun isFirstTimeEligible(): Boolean = account.isLoggedIn()

    /**
     * Places the given bets on the slip's view as its rows (with the stake total), as the host does when the slip
     * opens; [allBetsTab] first selects the tab that lists every bet.
     */
    fun placeBets(singles: List<SingleBet>, multiples: List<MultipleBet>, allBetsTab: Boolean) {
        if (allBetsTab) selectedTab.onNext(DefaultFormatter)
        stakeSummary = collectionFactory.createResult(selectedTab.value ?: DefaultFormatter)
        val rows = betRenderableProvider.builderFor(selectedTab.value ?: DefaultFormatter)
            .buildRenderables(singles, multiples, emptyList(), useBonusBalance)
        val currency = accountManager.getCurrentState().account.currency
        view?.showJalvedorState(rows, ArrayList(singles), currency, false, multiples.isNotEmpty(), canPlaceBets() && !placingBets, false, null, false)
        view?.setStake(singles.sumOf { it.totalStake } + multiples.sumOf { it.totalStake }, currency)
    }

    /**
     * Places what the place-bets tap started: the tap ([app.consumers.JalvedorConsumer] kind 1) checks the slip's state
     * and, for a slip it may place, starts the placement at the data provider (the requested prices are kept); then the
     * bets go out here, and the data provider's answer ends the placement. Every single is handed on: the place-bet use
     * case drops the unstaked ones unless a staked multiple needs them as its legs.
     */
    fun onPlaceBetsClicked() {
        if (getBetState() != BetState.NORMAL) return
        setProcessing(true)
        jalvedorDataProvider.placeBets(
            jalvedorDataProvider.getSingleBetList(),
            jalvedorDataProvider.getMultipleBetList().filter { it.hasStake() },
            updateAccountHelper.acceptsPriceChanges(), false
        )
    }

    fun onBottomSheetCollapsed() {
        view?.hideKeyboard()
    }

    fun onOddsFormatUpdated(format: BaseFormatter) {
        view?.refreshBets()
    }

    /** Makes the filters that split the slip's bets per tab (a new [BetFilterImpl] each time). */
    fun interface BetFilterFactory {
        fun create(): BetFilter
    }

    @JvmField
    val betFilterFactory: BetFilterFactory = BetFilterFactory { BetFilterImpl() }

    companion object {
        /** Clears stake and each-way of the given multiples and sets the slip back to idle. */
        @JvmStatic
        fun clearMultipleStakes(presenter: FullJalvedorPresenter, multiples: List<MultipleBet>) {
            for (m in multiples) { m.stake = 0.0; m.isEachWay = false }
            presenter.jalvedorDataProvider.postJalvedorState(BetState2.JALVEDOR_IDLE)
        }
    }
}
