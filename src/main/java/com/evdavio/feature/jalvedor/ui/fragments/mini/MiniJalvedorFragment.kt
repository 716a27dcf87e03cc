/*
 * Runs a compact bet slip for one single bet: stake entry through a numeric keyboard and quick
 * stakes, an each-way toggle, accept-price and accept-line switches, a tax breakdown dialog and
 * the placed-bet receipt. User input and bus events are turned into JalvedorAction values and
 * emitted on jalvedorStateSubject. The presenter, injected in onAttach, is attached in onStart and
 * detached in onStop, and the bus is registered and unregistered in the same two callbacks, so
 * handlers only run between them. render turns a MiniJalvedorState into button, mask and warning
 * visibility. Several handlers defer keyboard or dialog work until the view lifecycle is resumed.
 */
package com.evdavio.feature.jalvedor.ui.fragments.mini

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.CancelJalvedor
import app.jalvedor.events.ClearJalvedor
import app.jalvedor.events.ErrorDetailsAction
import app.jalvedor.events.LineChange
import app.jalvedor.events.PriceChange
import app.jalvedor.events.StakeChange
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptLineChangesTranslationData
import com.evdavio.apiclient.data.models.jalvedor.JalvedorAcceptPriceChangesTranslationData
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.common.LineChangeModel
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.core.bus.Bus
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.PellaDexOutcomeLegItem
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegAdapter
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.BetState
import com.evdavio.feature.jalvedor.domain.data.models.JalveDorCalculation
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.ui.R
import com.evdavio.feature.jalvedor.ui.databinding.JalvedorBottomNavigationBinding
import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.mibetra.domain.MibeTra
import cta.CtaProcessorRegistry
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.errors.BetErrorType
import jalvedor.JalvedorEvent as BetslipEvent
import events.BetslipState
import jalvedor.model.LineOutcomes
import jalvedor.model.SingleBetHolder
import app.livedata.extensions.resolveColor
import app.livedata.extensions.setOnThrottledClickListener
import app.livedata.extensions.setStartDrawable
import renbelor.jalvedor.JalveDorHeaderViewModel
import Ra.JalvedorComposeContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import Ra.BackPressCallback
import Ra.BetPlaceProgressListener
import Ra.JalvedorCalculationListener
import Ra.LineChangeListener
import Ra.PriceChangeListener
import listeners.QuickStakeListener
import Ra.ThrottledCheckedListener
import app.composables.JalvedorLambda
import Ra.ViewModelFactory
import app.core.factory.Logger2
import jalvedor.events.JalvedorReferenceEvent
import relay.ActionRelay
import org.greenrobot.eventbus.Subscribe
import app.jalvedor.reducer.TaxDialogData
import app.jalvedor.reducer.TaxDialogFactory
import taxinfo.TaxInfoEvent
import toast.FeedbackNotifier

class MiniJalvedorFragment : BindingFragment<JalvedorBottomNavigationBinding>(JalvedorBottomNavigationBinding::inflate),
    JalvedorCalculationListener {

    /**
     * Set in onAttach to the host context when it implements BetPlaceProgressListener, otherwise
     * null.
     */
    var callbacks: BetPlaceProgressListener? = null
    private var isResumed: Boolean = false
    /**
     * Replaced by the matching bus event, which also sets the switch label; an empty label falls
     * back to the local string resource.
     */
    var priceChangeTranslation = JalvedorAcceptPriceChangesTranslationData()
    var lineChangeTranslation = JalvedorAcceptLineChangesTranslationData()
    private var isBonusSwitchChecked = false
    private var isPriceAccepted = false

    /**
     * Injected in onAttach through JalvedorComponent, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MiniJalvedorPresenter

    @Inject
    lateinit var eventTracker: FeedbackNotifier

    @Inject
    lateinit var ctaNavigator: CtaProcessorRegistry

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var mibeTra: MibeTra

    /**
     * Created on first access, which needs an attached fragment because requireActivity throws
     * otherwise; the application must implement DaggerViewModelComponentProvider or the cast
     * fails. The compose content and the sticky reference handler are the readers here.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory(
                this,
                (requireActivity().application as DaggerViewModelComponentProvider).viewModelComponent()
            )
        )[JalveDorHeaderViewModel::class.java]
    }

    /**
     * The fragment only emits into this relay: stake, price and line changes from input and bus
     * events, CancelJalvedor on each resume and ClearJalvedor on stop.
     */
    val jalvedorStateSubject: ActionRelay<JalvedorAction> = ActionRelay.create()
    private val disposables = DisposableBag()

    /**
     * Reattached by setBonusSwitchChecked after every programmatic change to the accept-price
     * switch.
     */
    private val priceSwitchListener =
        PriceChangeListener(this)

    val bonusSwitchListener =
        LineChangeListener(this)

    /**
     * Attached to outcomeLegsList in onViewCreated.
     */
    val outcomeLegsAdapter = OutcomeLegAdapter<PellaDexOutcomeLegItem>()

    /**
     * A WARNING gets the orange colour and warning icon; every other error type gets the error
     * colour and error icon. The text itself is set by showQuickBetError.
     */
    fun updateQuickBetWarning(type: BetErrorType) {
        binding.jalvedorContent.apply {
            if (type == BetErrorType.WARNING) {
                quickBetWarning.setTextColor(this@MiniJalvedorFragment.requireContext().resolveColor(R.color.orange))
                quickBetWarning.setStartDrawable(R.drawable.ic_warning)
            } else {
                quickBetWarning.setTextColor(this@MiniJalvedorFragment.requireContext().resolveColor(R.color.error))
                quickBetWarning.setStartDrawable(R.drawable.ic_error)
            }
        }
    }

    /**
     * Clears the activated look on both stake views, which the stake field click sets, and resets
     * the keyboard so the next opening starts with no pending input.
     */
    fun hideNumericKeyboard() {
        binding.jalvedorContent.apply {
            stakeInputField.isActivated = false
            stakeTextView.isActivated = false
            numericKeyboard.clearState()
            numericKeyboard.visibility = View.GONE
        }
    }

    internal fun dismissPriceChangeDialog() {

        (childFragmentManager.findFragmentByTag("TAG_PRICE_CHANGE_DIALOG") as? DialogFragment)?.dismiss()

        // After the dialog goes, the switch is set back to the account's stored
        // accept-price-changes setting.
        setBonusSwitchChecked(presenter.updateAccountHelper.acceptsPriceChanges())
    }

    /**
     * Reads the stake from the text view and the each-way flag from the button's activated state.
     * For example, a stake of 5.0 with each-way activated gives updateBet(..., id, 5.0, true) and
     * then StakeChange(5.0, true).
     */
    fun submitStakeChange() {

        val stake: Double = binding.jalvedorContent.stakeTextView.getCurrentStake()
        val eachWay: Boolean = binding.jalvedorContent.jalvedorEachWayBet.isActivated

        val stakeChange = StakeChange(
            stake = stake,
            eachWayWasChecked = eachWay
        )

        val id = presenter.jalvedorState.id
        // The stored single bet is updated before the action is emitted, so anything reacting to
        // StakeChange already finds the new stake and each-way flag in the data provider.
        JalvedorDataProvider.updateBet(
            presenter.jalvedorDataProvider.singleBets,
            id,
            stake,
            eachWay
        )

        jalvedorStateSubject.onNext(stakeChange)

    }

    /**
     * Removes the listener while isChecked is set, so the programmatic change is not handled by
     * priceSwitchListener as a user toggle; the same listener is then reattached.
     */
    fun setBonusSwitchChecked(checked: Boolean) {
        binding.jalvedorContent.acceptPriceChanges.acceptPriceChangesSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(priceSwitchListener)
        }
    }

    /**
     * Used after a failed placement: hides both masks and re-enables the button with the primary
     * style and blue text.
     */
    fun showPlaceBetReady() {
        binding.jalvedorContent.apply {
            setPlacingBetVisible(false)
            suspendedMask.visibility = View.GONE
            placeBetMain.visibility = View.VISIBLE
            placeBetMain.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.mb_blue)
            )

            placeBetMessage.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.mb_blue)
            )
            betButton.setBackgroundResource(R.drawable.mb_jalvedor_place_bet_btn_primary_selector)
            betButton.isEnabled = true
            placeBetMessage.visibility = View.GONE
        }
    }

    /**
     * Passes the calculation listener's custom stake amounts to the quick-stake row.
     */
    override fun updateSelections(customStakes: List<Int>) {
        binding.jalvedorContent.quickStakes.setCustomStakes(customStakes)
    }

    /**
     * Disables betting by closing the keyboard, covering the slip with the suspended mask and
     * disabling the button with the disabled style.
     */
    fun showBetSuspended() {
        binding.jalvedorContent.apply {
            hideNumericKeyboard()
            suspendedMask.visibility = View.VISIBLE
            placeBetMain.run {
                visibility = View.VISIBLE
                setTextColor(requireContext().resolveColor(R.color.mb_white_30))
            }

            betButton.apply {
                setBackgroundResource(R.drawable.mb_jalvedor_place_bet_btn_disabled_selector)
                isEnabled = false
            }

            placeBetMessage.visibility = View.GONE
        }
    }

    /**
     * Both branches hide the suspended mask and enable the button. true uses the primary
     * background and hides placeBetMain; false uses the clear background and shows placeBetMain in
     * white.
     */
    fun updateBetButtonState(quickBet: Boolean) {
        binding.jalvedorContent.apply {
            suspendedMask.visibility = View.GONE
            val backgroundRes = if (quickBet) {
                placeBetMain.visibility = View.GONE
                R.drawable.mb_jalvedor_place_bet_btn_primary_selector
            } else {
                placeBetMain.visibility = View.VISIBLE
                placeBetMain.setTextColor(requireContext().resolveColor(R.color.mb_white))
                R.drawable.mb_jalvedor_place_bet_btn_clear_selector
            }

            placeBetMessage.setTextColor(requireContext().resolveColor(R.color.mb_white))
            betButton.setBackgroundResource(backgroundRes)
            betButton.isEnabled = true
        }
    }

    /**
     * Only shows the text; its colour and icon come from updateQuickBetWarning, which render calls
     * right after.
     */
    fun showQuickBetError(error: String) {
        binding.jalvedorContent.apply {
            quickBetWarning.visibility = View.VISIBLE
            quickBetWarning.text = error
        }
    }

    override fun showCalculation(calculation: JalveDorCalculation) {

        // Combines the calculation's return and tax figures with the currency of the current
        // account state.
        val data = TaxDialogData(
            calculation.totalGrossPotentialReturns,
            calculation.totalEnhancedOddsReturns,
            calculation.taxDeductionAmount,
            calculation.taxDeductionPercent,
            calculation.netPotentialReturns,
            accountManager.currentState.accountInfo.currency
        )

        val dialog = TaxDialogFactory.buildTaxDialog(
            requireContext(),
            data,
            bus
        )
        // The "TaxInfoDialog" tag is what the TaxInfoEvent handler looks up to dismiss this
        // dialog.
        dialog.show(childFragmentManager, "TaxInfoDialog")
    }

    /** Logs the tax dialog's dismissal as a bet slip action. */
    fun onTaxInfoDismissed() = presenter.log.log("TaxInfoDismissed")

    /**
     * Message, mask and progress always change together; isPlacingBetMaskVisible reads the mask,
     * so the bet button's guard follows this method.
     */
    fun setPlacingBetVisible(visible: Boolean) {
        binding.jalvedorContent.apply {
            if (visible) {
                placingBetMessage.visibility = View.VISIBLE
                placingBetMask.visibility = View.VISIBLE
                placingBetProgress.visibility = View.VISIBLE
            } else {
                placingBetMessage.visibility = View.GONE
                placingBetMask.visibility = View.GONE
                placingBetProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the presenter's [state]: the place-bet button for its bet state, the placing mask while a placement
     * runs, and its error under the stake.
     */
    fun render(state: MiniJalvedorState) {
        // SUSPENDED and NOT_AVAILABLE disable the button; NORMAL and NORMAL_LUCKY_DIP get the
        // primary style; any other bet state gets the clear style with placeBetMain shown.
        when (state.betState) {
            BetState.SUSPENDED, BetState.NOT_AVAILABLE -> showBetSuspended()
            BetState.NORMAL, BetState.NORMAL_LUCKY_DIP -> updateBetButtonState(true)
            else -> updateBetButtonState(false)
        }
        // The mask stays up while either an immediate or a delayed placement is in progress.
        setPlacingBetVisible(state.isPlacingBet || state.isPlacingBetDelayed)
        // An empty message hides the warning, so a state without an error clears an earlier one.
        if (state.errorMessage.isNotEmpty()) {
            showQuickBetError(state.errorMessage)
            updateQuickBetWarning(state.errorType)
        } else {
            binding.jalvedorContent.quickBetWarning.visibility = View.GONE
        }
    }

    /**
     * Used as the guard that blocks bet button taps while a placement is shown as running.
     */
    fun isPlacingBetMaskVisible(): Boolean {
        return binding.jalvedorContent.placingBetMask.visibility == View.VISIBLE
    }

    @Subscribe
    fun onEvent(singleBetHolder: SingleBetHolder) {
        // Holders without a single bet are ignored; otherwise the price is re-emitted as a new
        // PriceModel built from its display and decimal values.
        singleBetHolder.singleBet?.let { singleBet ->
            jalvedorStateSubject.onNext(
                PriceChange(
                    PriceModel(singleBet.priceModel.displayValue, singleBet.priceModel.decimalValue)
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbacks = context as? BetPlaceProgressListener
        // Injection happens here, before onStart and onViewCreated touch the presenter or the
        // other injected members.
        JalvedorComponent.get().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume emits CancelJalvedor, including the first one after onStart.
        jalvedorStateSubject.onNext(CancelJalvedor)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: the presenter and the bus subscriptions are live only while the
        // fragment is started.
        presenter.attachView(this)
        bus.register(this)
    }

    /**
     * ClearJalvedor is emitted before the presenter is detached and the bus is unregistered.
     */
    override fun onStop() {
        super.onStop()
        jalvedorStateSubject.onNext(ClearJalvedor)
        presenter.detach()
        bus.unregister(this)
        // Runs once the fragment is resumed again
        val onResumed = { dismissPriceChangeDialog() }
        // In onStop the view lifecycle is below RESUMED, so withResumed suspends until the next
        // resume; if the view is destroyed first the coroutine is cancelled and the dialog is not
        // dismissed.
        viewLifecycleOwner.lifecycleScope.launch { withResumed { onResumed() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.jalvedorContent.apply {

            // Tapping the stake field marks both stake views active and shows the keyboard;
            // hideNumericKeyboard undoes all three.
            stakeInputField.setOnClickListener {
                stakeInputField.isActivated = true
                stakeTextView.isActivated = true
                numericKeyboard.visibility = View.VISIBLE
            }

            betButton.setOnThrottledClickListener {
                // While the placing mask is visible taps are ignored, so a running placement is
                // not started again; the keyboard is closed before placing.
                if (!isPlacingBetMaskVisible()) {
                    hideNumericKeyboard()
                    presenter.placeBet()
                }
            }

            jalvedorClose.setOnThrottledClickListener {
                presenter.closeJalvedor()
            }

            // The listener gets both the content binding and the fragment.
            val quickStakeListener = QuickStakeListener(this, this@MiniJalvedorFragment)
            quickStakes.setQuickStakeListener(quickStakeListener)


            jalvedorEachWayBet.setOnThrottledClickListener {
                // The activated state is flipped first because submitStakeChange reads the
                // each-way flag from jalvedorEachWayBet.isActivated.
                jalvedorEachWayBet.isActivated = !jalvedorEachWayBet.isActivated
                submitStakeChange()
            }


            // The bonus switch handler is wrapped in ThrottledCheckedListener, so rapid toggles
            // are throttled before reaching the lambda.
            jalvedorBonus.bonusSwitch.setOnCheckedChangeListener(
                ThrottledCheckedListener(50L, JalvedorLambda(1, this, this@MiniJalvedorFragment))
            )
            taxInfo.taxInfoContainer.setOnThrottledClickListener {
                presenter.onTaxInfoClicked()
            }

            payoutLimits.setOnThrottledClickListener { ctaNavigator.processCta(StaticPagesDetailCta("", "", tag = "payout-limits")) }


            // Tied to viewLifecycleOwner, so the back-press callback is removed when this view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressCallback(this@MiniJalvedorFragment)
            )


            // First access to viewModel happens when this content is composed, creating it through
            // the lazy delegate.
            composeView.setContent {
                JalvedorComposeContent(viewModel)
            }

            outcomeLegsList.root.apply {
                layoutManager = LinearLayoutManager(context)
                // Not fixed size, so the list remeasures when the number of outcome legs changes.
                setHasFixedSize(false)
                adapter = outcomeLegsAdapter
            }

        }
    }


    @Subscribe
    fun onEvent(jalvedorState: BetslipState) {
        // Only a finished, failed placement is handled; running or successful states are ignored
        // here.
        when {
            jalvedorState.isFinished && !jalvedorState.isSuccess -> {
                showPlaceBetReady()

                val errorString = getString(R.string.bet_placement_error)

                when {
                    // A timeout reports the local generic placement error string; any other
                    // failure reports the server message. The error code is passed in both cases.
                    jalvedorState.isTimeout -> {
                        presenter.eventSubject.onNext(ErrorDetailsAction(errorString, jalvedorState.errorCode))
                    }
                    else -> {
                        presenter.eventSubject.onNext(ErrorDetailsAction(jalvedorState.errorMessage, jalvedorState.errorCode))
                    }
                }

            }
        }
    }

    /**
     * A placed bet (the slip's placement answered with the slip's id) shows its receipt; a placed lucky dip
     * (its placement sets the drawn selections) first opens the lucky dip screen that reveals its pick.
     */
    @Subscribe
    fun onEvent(placed: jalvedor.model.PlaceBetsState) {
        // A result with an empty id is ignored. When lucky dip selections exist, their screen is
        // opened first, with the first single's accepted price or an empty string, and then the
        // receipt is shown.
        if (placed.id.isEmpty()) return
        if (placed.syreVikSelections.isNotEmpty()) ctaNavigator.processCta(app.cta3.SyreVikAction.NavigateToSyreVik(app.callbacks9.SyreVikParams(
            placed.singlePlacedBets.firstOrNull()?.acceptedFormattedPrice.orEmpty(),
            ArrayList(placed.syreVikSelections.map { app.callbacks9.SyreVikSelection2(it.outcomeDescription, it.isWinner) }))))
        // The receipt also gets the slip's bonus-fund choice and whether any placed single is an
        // EnhancedSingleBet.
        com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment.newInstance(
            com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment.PlacedBetsFragmentArgs(
                placed.id, ArrayList(placed.singlePlacedBets), ArrayList(placed.multiplePlacedBets), true, false,
                presenter.jalvedorState.bonusFundChecked, placed.singlePlacedBets.any { it is com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet }
            )
        ).show(parentFragmentManager, "PlacedBetsFragment")
    }

    /**
     * Writes the reference into the same view model that the compose content receives.
     */
    @Subscribe(sticky = true)
    fun onEvent(it: JalvedorReferenceEvent) {
        viewModel.jalvedorReferenceState.value = it.jalvedorReference
    }


    @Subscribe
    fun onEvent(lineOutcomes: LineOutcomes) {
        // Acts only while bets are being placed, and then only if the stake is invalid, the
        // account does not accept line changes, or no immediate or delayed placement is running.
        // For example, a valid stake with line changes accepted during a running placement changes
        // nothing.
        if (presenter.jalvedorDataProvider.placingBets) {
            if (!presenter.jalvedorDataProvider.hasValidSingleStake() || !presenter.updateAccountHelper.acceptsLineChanges() || (!presenter.jalvedorState.isPlacingBet && !presenter.jalvedorState.isPlacingBetDelayed)) {
                // Only the first LineChangeModel that matches a slip bet is applied to the data
                // provider and emitted; any further matches in the same event are dropped.
                lineOutcomes.lineOutcomes.filterIsInstance<LineChangeModel>().find { lineOutcomeModel ->
                    presenter.jalvedorDataProvider.findMatchingBet(lineOutcomeModel) != null
                }?.also { lineOutcome ->
                    presenter.jalvedorDataProvider.onLineChanged(lineOutcome)
                    jalvedorStateSubject.onNext(LineChange(lineOutcome))
                }
            }
        }
    }

    @Subscribe
    fun onEvent(it: JalvedorAcceptPriceChangesTranslationData) {
        priceChangeTranslation = it
        // The translated label wins unless it is empty, in which case the bundled string is used.
        binding.jalvedorContent.acceptPriceChanges.acceptPriceChangesLabel.text = priceChangeTranslation.label.ifEmpty { getString(R.string.accept_price_changes) }
    }

    @Subscribe
    fun onEvent(it: JalvedorAcceptLineChangesTranslationData) {
        lineChangeTranslation = it
        binding.jalvedorContent.acceptLineChanges.acceptLineChangesLabel.text = lineChangeTranslation.label.ifEmpty { getString(R.string.accept_line_changes) }
    }

    @Subscribe()
    fun onEvent(jalvedorEvent: BetslipEvent) {
        Logger2.debug(jalvedorEvent.toString())
        // The keyboard is hidden once the view is resumed, either right away or after the next
        // resume.
        val onResumed = { hideNumericKeyboard() }
        viewLifecycleOwner.lifecycleScope.launch { withResumed { onResumed() } }
    }

    @Subscribe()
    fun onEvent(taxInfoEvent: TaxInfoEvent) {
        Logger2.debug(taxInfoEvent.toString())
        (childFragmentManager.findFragmentByTag("TaxInfoDialog") as? DialogFragment)?.dismiss()
        // Closes the tax dialog shown by showCalculation and then opens the terms and conditions
        // page.
        ctaNavigator.processCta(StaticPagesDetailCta(null, null, tag = "terms_and_conditions"))
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle; its state comes from injection and
         * bus events.
         */
        fun newInstance(): MiniJalvedorFragment {
            return MiniJalvedorFragment()
        }

    }
}
