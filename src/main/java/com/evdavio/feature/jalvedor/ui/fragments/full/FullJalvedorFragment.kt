package com.evdavio.feature.jalvedor.ui.fragments.full

import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import app.actions.ActionFunction
import app.compat.orDefault
import app.consumers.JalvedorConsumer
import app.cue.TimedCueList
import app.interactor.InteractorImpl
import app.jalvedor.databinding.FragmentFullJalvedorBinding
import app.jalvedor.formatting.BaseFormatter
import app.jalvedor.full.BetAmountConsumer
import app.jalvedor.full.FilterCallback
import app.jalvedor.full.JalvedorView
import app.jalvedor.full.OnCheckedDisableListener
import app.jalvedor.full.OnCheckedEnableListener
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.RendererFactory
import app.recycler.TextContent
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationData
import com.evdavio.bettingapp.R
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.JalveDorCalculation
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.view.BetInfoView
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import jalvedor.model.BetInfo
import jalvedor.model.PlaceBetsState
import jalvedor.model.StakeSettledMessage
import messages.JalvedorRefreshedMessage
import messages.OutcomeAddedMessage
import org.greenrobot.eventbus.Subscribe
import telronor.adapter.BaseOptionsAdapter
import cta.CtaProcessorRegistry
import jalvedor.presentation.ResourceHolder
import toast.FeedbackNotifier

/**
 * The full bet slip, hosted by MainActivity in its jalvedor container: lists the slip's bets (rows drawn by the
 * injected [RendererFactory]), takes a bet's stake on its keypad once the bet's stake is tapped ([BetInfo]) and places
 * them on the footer's place-bets tap ([JalvedorConsumer] kind 1 checks the slip and starts the placement,
 * [FullJalvedorPresenter] sends the bets); a placed slip is cleared and closed through the host
 * ([JalvedorFragmentListener]).
 */
class FullJalvedorFragment : BindingFragment<FragmentFullJalvedorBinding>(FragmentFullJalvedorBinding::inflate),
    JalvedorView {

    /** What the activity that hosts the bet slip does for it. */
    interface JalvedorHost {
        fun openPayoutLimits()
    }

    interface JalvedorFragmentListener : JalvedorHost {
        fun closeJalvedor()
    }

    @Inject
    @get:JvmName("presenterValue")
    lateinit var presenter: FullJalvedorPresenter

    /** The presenter under the accessor that the host activity and Java listeners call. */
    fun getPresenter(): FullJalvedorPresenter = presenter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var notification: FeedbackNotifier

    @Inject
    lateinit var errorMessageMapper: ResourceHolder

    @Inject
    lateinit var attributionTrack: AttributionTrack

    @Inject
    lateinit var rendererFactory: RendererFactory

    @Inject
    lateinit var jalvedorService: CtaProcessorRegistry

    private var listener: JalvedorFragmentListener? = null

    /** Clicks of the slip's rows (row views), handled by the presenter's subscriber. */
    @JvmField
    val subject: PublishSubject<View> = PublishSubject.create()

    /** Smallest bottom margin of the bet list while the sheet slides. */
    @JvmField
    var bottomMargin: Int = 0

    /** While a bet is being placed the back press stays with the slip. */
    val consumesBackPress: Boolean
        get() = presenter.placingBets

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? JalvedorFragmentListener
        JalvedorComponent.get().inject(this)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.jalvedorFooter.setPayoutLimitsClickListener { listener?.openPayoutLimits() }
        binding.jalvedorFooter.setPlaceBetsOnClickListener {
            JalvedorConsumer(this, 1).accept(it)
            presenter.onPlaceBetsClicked()
        }
        binding.jalvedorFooter.setAPCListener(OnCheckedEnableListener(this))
        binding.jalvedorFooter.setALCListener(OnCheckedDisableListener(this))
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        bus.unregister(this)
        super.onStop()
    }

    /** A bet's stake was tapped: the keypad edits that bet's stake (the slip's own bet, found by id). */
    @Subscribe
    fun onEvent(info: BetInfo) {
        val dataProvider = presenter.jalvedorDataProvider
        val bet: Bet = (dataProvider.getSingleBetList() + dataProvider.getMultipleBetList())
            .first { it.id == info.betId && it.isSingle == info.bet.isSingle }
        @Suppress("UNCHECKED_CAST")
        val settled = FilterCallback(0, this, bet) as (Double) -> Unit
        binding.jalvedorKeyboard.setCallbacks(BetAmountConsumer(this, bet), { ActionFunction(this, 3).invoke() }, settled)
        binding.jalvedorKeyboard.setCurrentValue(bet.stake)
        binding.jalvedorKeyboard.makeVisible()
    }

    /** A selection added to the slip, or the slip refreshed at the server (prices, multiples): the rows follow. */
    @Subscribe
    fun onEvent(added: OutcomeAddedMessage) = refreshBets()

    @Subscribe
    fun onEvent(refreshed: JalvedorRefreshedMessage) = refreshBets()

    /** The answer to a placement this slip started: a placed slip is cleared and closed (its receipt shows). */
    @Subscribe
    fun onEvent(placed: PlaceBetsState) {
        if (!presenter.placingBets) return
        setPlacingBet(false)
        if (placed.id.isNotEmpty()) TimedCueList(this).clearAndClose()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    fun setBetAmount(bet: Bet, amount: Double) {
        bet.stake = amount
        refreshBets()
    }

    /** The settled stake goes to the slip's data provider as a [StakeSettledMessage]. */
    fun postStakeUpdate(bet: Bet, stake: Double) {
        bus.post(StakeSettledMessage(bet.id, bet.isSingle, stake, bet.isEachWay))
        refreshBets()
    }

    fun resetJalvedorKeyboard() {
        hideKeyboard()
    }

    fun setPlacingBet(placing: Boolean) {
        presenter.setProcessing(placing)
    }

    private fun footerInfo(id: Int): BetInfoView = binding.jalvedorFooter.findViewById(id)

    private fun money(value: Double, currency: String) = String.format(Locale.UK, "%s%.2f", currency, value)

    private fun message(): TextView = binding.jalvedorMessage

    // region JalvedorView
    /**
     * The footer's accept-line-changes switch (the host passes the account's choice); its listener is detached while
     * the switch is set from code, so only a user's tap asks to confirm.
     */
    override fun setAcceptButtonEnabled(enabled: Boolean) {
        binding.jalvedorFooter.setALCListener(null)
        binding.jalvedorFooter.findViewById<SwitchCompat>(R.id.alcSwitch).isChecked = enabled
        binding.jalvedorFooter.setALCListener(OnCheckedDisableListener(this))
    }

    override fun showNoBets() = showEmptyState()

    override fun dismissDialog() = Unit

    override fun showTotals(calculation: JalveDorCalculation, currency: String) = showCalculation(calculation, currency)

    override fun showPlaceBetButton() = binding.jalvedorFooter.setLoading(false)

    override fun hideSystemBets() = Unit

    override fun setProgressVisible(visible: Boolean) = binding.jalvedorFooter.setLoading(visible)

    override fun setLineChangeVisible(visible: Boolean) = binding.jalvedorFooter.setALCVisibility(visible)

    /** The rows are rebuilt from the slip's bets as they are now. */
    override fun refreshBets() {
        val dataProvider = presenter.jalvedorDataProvider
        presenter.placeBets(dataProvider.getSingleBetList(), dataProvider.getMultipleBetList(), false)
    }

    override fun setStake(stake: Double, currency: String) {
        footerInfo(R.id.firstInfo).message.text = money(stake, currency)
    }

    override fun showSelections(selections: List<TextContent>) = Unit

    override fun showError(error: String?) {
        if (error != null) showMessage(error, true)
    }

    override fun hideProgress() = setProgressVisible(false)

    override fun setJalvedorEnabled(enabled: Boolean) {
        binding.root.isEnabled = enabled
    }

    override fun showMarkets(list: List<TextContent>) = Unit

    /** The footer's bonus-funds row with its switch (shown for a slip with an in-running bet). */
    override fun setBonusVisible(visible: Boolean) {
        binding.jalvedorFooter.findViewById<View>(R.id.bonusFundsContainer).isVisible = visible
    }

    override fun showLoading() = setProgressVisible(true)

    override fun hideEmptyState() = binding.jalvedorEmpty.makeGone()

    override fun showMessage(message: String, isError: Boolean) {
        message().text = message
        message().isActivated = isError
        message().makeVisible()
    }

    override fun showAcceptedDialog() = Unit

    override fun showCalculation(calculation: JalveDorCalculation, currency: String) {
        footerInfo(R.id.secondInfo).message.text = money(calculation.netPotentialReturns, currency)
    }

    override fun showEmptyState() = binding.jalvedorEmpty.makeVisible()

    override fun clearBets() {
        binding.jalvedorBetList.adapter = null
        binding.jalvedorTitle.text = ""
    }

    override fun closeJalvedor() {
        listener?.closeJalvedor()
    }

    override fun showSystemBets() = Unit

    override fun setCashoutEnabled(enabled: Boolean) = Unit

    override fun selectTab(tab: BaseFormatter) = Unit

    override fun showSingleBet(bet: SingleBet) = Unit

    override fun showBetDetails(bet: Bet, currency: String, gameIds: List<Int>, openingLimit: Int) = Unit

    override fun hideMessage() = message().makeGone()

    override fun showOddsChange(selectionId: String, price: Double, currency: String, oneClick: Boolean) = Unit

    override fun showJalvedorState(
        bets: ArrayList<*>, selections: ArrayList<*>, currency: String, bonusVisible: Boolean, multiEnabled: Boolean,
        submitEnabled: Boolean, cashoutEnabled: Boolean, title: String?, countOnly: Boolean
    ) {
        binding.jalvedorTitle.text = title ?: ""
        binding.jalvedorFooter.findViewById<View>(R.id.placeBetsButton).isEnabled = submitEnabled
        binding.jalvedorBetList.adapter = BaseOptionsAdapter(bets, InteractorImpl(rendererFactory))
        if (bets.isEmpty()) showEmptyState() else hideEmptyState()
    }

    override fun hideKeyboard() {
        binding.jalvedorKeyboard.clearState()
        binding.jalvedorKeyboard.makeGone()
    }

    override fun setStakeEditable(editable: Boolean) = Unit

    override fun updateTab(tab: BaseFormatter, selected: Boolean) = Unit

    /** On the slip's first opening the host hides what is over its bets: the keypad. */
    override fun hideJalvedor() = hideKeyboard()

    override fun clearSelection() = Unit

    override fun release() = Unit

    /**
     * The accept-line-changes switch turned on asks to confirm, as the mini slip's does (the translation's texts, or
     * the bundled ones): confirming accepts line changes, cancelling only dismisses.
     */
    override fun showLineChangeDialog(translation: JalvedorAcceptLineChangesTranslationData) {
        BVDialogFragment.createDialog(
            BVDialogFragment.DialogData(
                translation.cancelButton.orDefault(getString(R.string.no)),
                translation.confirmBody.orDefault(getString(R.string.confirm_body_line_changed)),
                translation.confirmButton.orDefault(getString(R.string.yes)),
                translation.title.orDefault(getString(R.string.dialog_title_line_changed)),
                BVDialogFragment.DialogType.INFO,
                false
            ),
            { _ -> presenter.updateAccountHelper.updateLineChange(true) },
            { dialog -> dialog.dismiss() }
        ).show(parentFragmentManager, "TAG_LINE_CHANGE_DIALOG")
    }

    /** The accept-price-changes switch turned on: confirming accepts every price change (100). */
    override fun showPriceChangeDialog(translation: JalvedorAcceptPriceChangesTranslationData) {
        BVDialogFragment.createDialog(
            BVDialogFragment.DialogData(
                translation.cancelButton.orDefault(getString(R.string.no)),
                translation.confirmBody.orDefault(getString(R.string.confirm_body_jalvedor_changed)),
                translation.confirmButton.orDefault(getString(R.string.yes)),
                translation.title.orDefault(getString(R.string.dialog_title_jalvedor_changed)),
                BVDialogFragment.DialogType.INFO,
                false
            ),
            { _ -> presenter.updateAccountHelper.updatePriceFormat(100) },
            { dialog -> dialog.dismiss() }
        ).show(parentFragmentManager, "TAG_PRICE_CHANGE_DIALOG")
    }

    /** The footer shows its progress while the slip's bets are being placed. */
    override fun setBetState(type: BetState) {
        binding.jalvedorFooter.setLoading(
            type == BetState.PLACING_BET || type == BetState.PLACING_BET_PRICE_CHANGED ||
                type == BetState.PLACING_BET_LINE_CHANGED || type == BetState.PLACING_BET_LINE_AND_PRICE_CHANGED
        )
    }

    override fun showSnackbar(title: String, message: String) = showMessage(message, false)

    /** The footer's accept-price-changes switch (the host passes the account's choice), set as the line one is. */
    override fun setSubmitEnabled(enabled: Boolean) {
        binding.jalvedorFooter.setAPCListener(null)
        binding.jalvedorFooter.findViewById<SwitchCompat>(R.id.apcSwitch).isChecked = enabled
        binding.jalvedorFooter.setAPCListener(OnCheckedEnableListener(this))
    }

    override fun setMultiBetEnabled(enabled: Boolean) = Unit

    override fun navigateBack() = closeJalvedor()

    override fun refreshView() = refreshBets()
    // endregion

    companion object {
        @JvmField
        val defaultZero: Int = 0
    }
}
