/*
 * Renders a bet's cash-out area from one BaseData snapshot. render first hides the seek bar, state
 * view, progress view, cash-out button and suspension info, then shows and fills only the parts
 * that match the current CashoutState: closed, dismissed, confirmation, cashing out or
 * calculation. User actions go back through the updateState and requestCashout callbacks, so the
 * caller owns every state change and is expected to call render again with the new snapshot.
 * updateCashoutButton is shared by the Dismissed and Calculated branches and formats with the
 * currency code stored by render, so render must run before it.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import evtavio.scoreboard.ViewBindingFrameLayout
import cashout.model.BaseData
import cashout.model.CashoutState
import app.cashout.PartialCashedOut
import cashout.model.CashoutCalculatedData
import cashout.model.CashoutState.CashingOutState
import cashout.model.CashoutState.CashingOutState.CashedOutSuccess
import cashout.model.CashoutState.CashingOutState.CashingOutInProgress
import cashout.model.CashoutState.CashingOutState.Idle
import cashout.model.CashoutState.CashoutCalculation
import cashout.model.CashoutState.CashoutCalculation.CalculateCashoutValue
import cashout.model.CashoutState.CashoutCalculation.Calculated
import cashout.model.CashoutState.Closed
import cashout.model.CashoutState.Confirmation
import cashout.model.CashoutState.Dismissed
import app.cashout3.CashoutAmountClickListener
import app.cashout3.CashoutStakeController
import app.cashout3.CashoutStatusClickListener
import app.cashout3.PartialCashoutStepClickListener
import app.cashout3.formatCashoutAmount
import app.cashout3.roundToTwoDecimals
import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.databinding.LayoutCashingOutBinding
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PartialCashedOutsAdapter
import colors.ColorResolver
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.format.formatCurrency
import util.MathUtils
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import kotlin.math.ceil

class CashoutContainerView(
    context: Context, attrs: AttributeSet
) : ViewBindingFrameLayout<LayoutCashingOutBinding>(LayoutCashingOutBinding::inflate, context, attrs) {

    /**
     * The init block reads value at construction, so the adapter is created as soon as the view is
     * built.
     */
    private val partialCashedOutsAdapter = lazy { PartialCashedOutsAdapter() }

    /**
     * These colors are resolved once, when the view is constructed, and every later render reuses
     * them.
     */
    private val enabledButtonColor = ColorResolver.getColor(context, R.color.content_accent)
    val calculatedBackgroundColor = ColorResolver.getColor(context, R.color.dashboard_active_static_accent)
    private val cashoutTextColor = ColorResolver.getColor(context, R.color.content_button)
    private val cashoutButtonColor = ColorResolver.getColor(context, R.color.action_positive_primary)
    private val partialTextColor = ColorResolver.getColor(context, R.color.content_positive_accent)
    private val disabledButtonColor = ColorResolver.getColor(context, R.color.action_disabled)
    private val disabledTextColor = ColorResolver.getColor(context, R.color.content_disabled)
    /**
     * Each render call overwrites this code. updateCashoutButton formats with it instead of taking
     * a code parameter, so it depends on render having run first.
     */
    var currencyIsoCode = ""
        private set

    /**
     * Partial cash-out history items get a vertical gap between them, with no extra margin above
     * the first item or below the last.
     */
    init {
        binding.recyclerView.apply {
            adapter = partialCashedOutsAdapter.value
            addItemDecoration(
                MarginItemDecoration(
                    verticalMargin = resources.getDimensionPixelSize(R.dimen.space_sm),
                    shouldFirstItemHasTopMargin = false,
                    shouldLastItemHasBottomMargin = false
                )
            )
        }
    }

    /**
     * Every branch starts from the same hidden baseline, and the partial cash-out history is
     * submitted at the end whatever the state is. requestCashout only reaches the confirm button's
     * listener, and updateState only reaches updateCashoutButton.
     */
    fun render(baseData: BaseData, currencyIsoCode: String, updateState: (CashoutState) -> Unit, requestCashout: (Double?) -> Unit, showInfoDialog: PlacedBetsInfoDialogHandler) {
        this.currencyIsoCode = currencyIsoCode
        partialCashedOutsAdapter.value.currencyIsoCode = currencyIsoCode

        // The same view is rendered again on each state change, so views shown for an earlier
        // state are hidden here before a branch turns on its own.
        with(binding) {
            openBetsSeekBarView.makeGone()
            cashingOutStateView.makeGone()
            cashoutProgressView.makeGone()
            openBetsCashoutButton.makeGone()
            openBetsSuspensionsInfoView.makeGone()
        }

        val cashoutState = baseData.state
        val cashoutData = baseData.cashoutData
        val potentialReturns = baseData.returns

        // Base bet info is set on the stake view first, and most branches then override its
        // values.
        binding.stakeView.setBetInfo(potentialReturns, currencyIsoCode)

        val totalCost = potentialReturns.totalCost
        val returns = potentialReturns.returns

        when (cashoutState) {
            is Closed -> {
                with(binding.stakeView) {
                    val costFormatted = formatCurrency(totalCost, currencyCode)
                    val returnsFormatted = formatAmountOrDash(returns)
                    setValues(cashedOutColor, costFormatted, returnsFormatted, R.string.bet_stake_text, R.string.bet_result_text)
                }

                val refund = potentialReturns.cashedOutValue
                val blazeCreditReimbursement = potentialReturns.bogExtraMoney
                // The result card appears only when a cashed-out value or an extra-money amount
                // exists. A missing refund is passed as 0.0, while the extra amount stays
                // nullable.
                if (refund != null || blazeCreditReimbursement != null) {
                    binding.content.background = ColorResolver.getDrawable(context, R.drawable.background_card_selectable)
                    with(binding.cashingOutStateView) {
                        makeVisible()
                        renderClosed(refund ?: 0.0, blazeCreditReimbursement, currencyIsoCode)
                    }
                } else binding.content.background = null

                binding.card2.setCardBackgroundColor(Color.TRANSPARENT)
            }

            is Dismissed -> {
                with(binding.stakeView) {
                    val costFormatted = formatCurrency(totalCost, currencyCode)
                    val returnsFormatted = formatAmountOrDash(returns)
                    setValues(
                        cashedOutColor,
                        costFormatted,
                        returnsFormatted,
                        R.string.bet_stake_text,
                        R.string.my_bets_bet_result_text_failed
                    )
                }

                // A bet that can be cashed out but whose status is not ENABLED shows a disabled
                // button labelled as suspended. Tapping the info view passes the suspensions to
                // the dialog handler. A bet that cannot be cashed out shows no button at all,
                // because the reset above already hid it.
                if (cashoutData.isCashoutable && cashoutData.status != CashoutableStatus.ENABLED) {
                    binding.apply {
                        openBetsSeekBarView.makeGone()
                        openBetsSuspensionsInfoView.apply {
                            makeVisible()
                            setOnClickListener(CashoutStatusClickListener(showInfoDialog, this@CashoutContainerView, cashoutData.suspensions))
                        }
                        openBetsCashoutButton.apply {
                            setCardBackgroundColor(disabledButtonColor)
                            isEnabled = false
                            makeVisible()
                        }
                        amountText.apply {
                            setTextColor(disabledTextColor)
                            text = context.getString(R.string.bookmaker_cashout_cash_out_suspended)
                        }
                    }
                } else if (cashoutData.isCashoutable) updateCashoutButton(cashoutData.value, baseData, updateState, showInfoDialog = showInfoDialog)
                binding.card2.setCardBackgroundColor(Color.TRANSPARENT)
            }

            is Confirmation -> {
                // A null calculation makes the amount fall back to the bet's full cash-out value,
                // and the remaining stake fall back to 0.0.
                val calculatedData = cashoutState.calculatedData
                binding.apply {
                    card2.setCardBackgroundColor(Color.TRANSPARENT)
                    amountText.apply {
                        setTextColor(partialTextColor)
                        val partialCashoutValue = calculatedData?.partialCashoutValue ?: cashoutData.value
                        text = this@CashoutContainerView.context.getString(
                            R.string.bookmaker_cashout_cash_out_partial_amount,
                            formatCurrency(partialCashoutValue.roundToTwoDecimals(), currencyIsoCode)
                        )
                    }
                    openBetsCashoutButton.apply {
                        makeVisible()
                        setCardBackgroundColor(cashoutButtonColor)
                        // The listener gets the request callback together with both the calculated
                        // data and the full value. This lets it work whether or not a partial
                        // amount was chosen.
                        setOnClickListener(CashoutAmountClickListener(requestCashout, calculatedData, cashoutData.value))
                    }
                    stakeView.apply {
                        val costFormatted = formatCurrency(calculatedData?.betTotalCost ?: 0.0, currencyCode)
                        val returnsFormatted = formatAmountOrDash(calculatedData?.potentialWin)
                        setValues(highlightColor, costFormatted, returnsFormatted, R.string.bet_remaining_stake_text, R.string.my_bets_bet_result_text_failed)
                    }
                }
            }

            is CashingOutState -> {
                binding.cashingOutStateView.makeVisible()
                val withCurrencyIsoCode = currencyIsoCode
                val progress = binding.cashoutProgressView
                // The state view also receives the progress view, so it can drive that view for
                // the in-progress state.
                binding.cashingOutStateView.renderState(cashoutState, withCurrencyIsoCode, progress)

                // An in-progress state shows the remaining cost and potential win from the
                // calculation, or 0.0 when these are absent. A success shows zeros, unless the bet
                // came from bonus funds, in which case the original totalCost and returns are
                // kept. Idle shows the original values unchanged.
                when (cashoutState) {
                    is CashingOutInProgress -> binding.stakeView.setCashedOutValues(
                        cashoutState.calculatedData?.betTotalCost ?: 0.0,
                        cashoutState.calculatedData?.potentialWin ?: 0.0
                    )

                    is CashedOutSuccess -> binding.stakeView.setCashedOutValues(
                        0.0.takeIf { potentialReturns.isFromBonusFounds.not() } ?: totalCost,
                        0.0.takeIf { potentialReturns.isFromBonusFounds.not() } ?: returns
                    )

                    is Idle -> binding.stakeView.setCashedOutValues(totalCost, returns)
                }
            }

            is CashoutCalculation -> {
                val stakeView = binding.stakeView
                when (cashoutState) {
                    is CalculateCashoutValue -> {
                        // Only the button's enabled flag changes while the value is computed. The
                        // reset at the top of render keeps everything else hidden.
                        binding.openBetsCashoutButton.isEnabled = false
                    }

                    is Calculated -> {
                        binding.openBetsCashoutButton.isEnabled = true
                        stakeView.setStateCalculated(cashoutState.calculatedData)
                        // The displayed amount is the chosen partial value, and the calculation is
                        // passed on so that confirming carries it into the Confirmation state.
                        updateCashoutButton(cashoutState.calculatedData.partialCashoutValue, baseData, updateState, cashoutState.calculatedData, showInfoDialog)
                        binding.card2.setCardBackgroundColor(calculatedBackgroundColor)
                        binding.openBetsSeekBarView.makeVisible()
                    }
                }
            }
        }

        // Only PartialCashedOut entries from the history are listed, and the list is replaced on
        // every render.
        partialCashedOutsAdapter.value.submitList(cashoutData.cashoutHistory.filterIsInstance<PartialCashedOut>())
    }

    /**
     * The value is both the amount shown on the button and the seek bar's starting point. The seek
     * bar's upper end always comes from the bet's full cash-out value. calculated is null when
     * this is called from the Dismissed branch, so a tap there confirms without a calculation.
     */
    fun updateCashoutButton(value: Double, baseData: BaseData, updateState: (CashoutState) -> Unit, calculated: CashoutCalculatedData? = null, showInfoDialog: PlacedBetsInfoDialogHandler) {
        with(binding) {
            openBetsCashoutButton.apply {
                makeVisible()
                isEnabled = true
                setCardBackgroundColor(enabledButtonColor)
                // A tap asks the user to confirm the cash out of the amount shown.
                setOnClickListener { updateState(Confirmation(calculated)) }
            }
            amountText.apply {
                setTextColor(cashoutTextColor)
                text = this@CashoutContainerView.formatCashoutAmount(value, currencyIsoCode)
            }
        }

        val cashoutData = baseData.cashoutData
        val potentialReturns = baseData.returns

        // Inside this block, binding refers to the seek bar view's own binding, which is why the
        // container's binding is later named explicitly.
        if (cashoutData.isPartiallyCashoutable) {
            val seekBarView = binding.openBetsSeekBarView
            with(seekBarView) {
                makeVisible()
                setListenerShowMoreInfo(showInfoDialog)
                // Seek bar progress counts steps of 0.0001 above 1.0
                val minProgress = MathUtils.roundToInt(ceil((value - 1.0) * 10000.0))
                val maxValue = cashoutData.value
                val maxProgress = MathUtils.roundToInt(ceil((maxValue - 1.0) * 10000.0))
                binding.seekBar.max = maxProgress
                // The progress is set without animation, so the thumb jumps straight to the chosen
                // amount.
                binding.seekBar.setProgress(minProgress, false)

                val betCost = potentialReturns.totalCost
                with(binding.stakeText) {
                    // The stake marker appears only when the bet cost lies strictly between 1.0
                    // and the full value. For example, a cost of 10 with a max of 20 shows it,
                    // while a cost of 25 or of 1.0 hides it and disables it.
                    if (betCost < maxValue && betCost > 1.0) {
                        makeVisible()
                        isEnabled = true
                        setOnClickListener(PartialCashoutStepClickListener(seekBarView.binding, seekBarView, betCost))
                        // The margin is posted to the seek bar, so it is applied later on the UI
                        // thread, after this call has set the bar's max and progress.
                        seekBarView.binding.seekBar.post { seekBarView.applyStakeMargin(betCost, maxValue, this) }
                    } else {
                        makeInvisible()
                        isEnabled = false
                    }
                }

                // A new controller replaces the previous listener on every call. It holds the
                // container's binding and the updateState callback, so dragging can push new
                // states back to the caller.
                listenerPartialCashout = CashoutStakeController(this@CashoutContainerView.binding, this@CashoutContainerView, updateState)
            }
        }
    }
}
