/*
 * Turns the current MiniJalvedorState and one JalveDorEvent into the next state, always by
 * returning currentState or a copy of it. Three events only send a CTA through the presenter's
 * ctaNavigator and leave the state as it is, or only clear the placing flags. Most other events
 * ask jalvedorCalculator for fresh returns and also call calculatePlacedReturns with the stake,
 * odds and flags that the new state will hold. The navigator and calculator are read from
 * presenter.reducer on every call, so they are shared with whatever else uses that presenter. The
 * calculator is always called before the copy is built and receives only a bonus flag, so the
 * event's new price or stake is never passed to it as an argument.
 */
package app.jalvedor.reducer

import app.jalvedor.formatting.ValueFormatter
import app.cta3.AccountCta
import app.cta3.DefaultEvent
import app.cta3.DialogEvent
import elrevia.AcceptLineChanges
import elrevia.AcceptPriceChanges
import elrevia.JalveDorEvent
import elrevia.JalvedorClear
import elrevia.BonusFunds
import elrevia.BreachLimitsNavigationOutput
import elrevia.CancelDelayedBetPlace
import elrevia.Dismiss
import elrevia.EachWay
import elrevia.Error
import elrevia.InsufficientFundsError
import elrevia.NewLine
import elrevia.NewPrice
import elrevia.NewStake
import elrevia.NoChange
import elrevia.OutcomeError
import elrevia.PlacingBet
import elrevia.PlacingBetDelayed
import elrevia.RefreshBet
import elrevia.ReOfferedStake
import elrevia.SelectedOdd
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.domain.data.models.calculatePlacedReturns
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

/**
 * Implements the function type (MiniJalvedorState, JalveDorEvent) -> MiniJalvedorState, so an
 * instance can be passed or called anywhere a plain state-and-event function is expected.
 */
class MiniJalvedorReducer(
    private val presenter: MiniJalvedorPresenter
) : (MiniJalvedorState, JalveDorEvent) -> MiniJalvedorState {

    /**
     * Builds the result in one when expression over the event and returns it. No branch changes
     * currentState itself; each one returns either currentState or a copy of it.
     */
    override fun invoke(currentState: MiniJalvedorState, event: JalveDorEvent): MiniJalvedorState {
        // Both collaborators are looked up again on each invocation instead of being kept in
        // fields, so a replaced navigator or calculator on presenter.reducer is used from the next
        // event on.
        val ctaProcessorRegistry = presenter.reducer.ctaNavigator
        val jalveDorCalculator = presenter.reducer.jalvedorCalculator

        // The when is used as an expression with no else branch, so JalveDorEvent must be matched
        // exhaustively; a new event type will not compile until it gets a branch here.
        val accountStateModel = when (event) {

            is BreachLimitsNavigationOutput -> {
                // Sends the limit dialog before the state copy is made, passing the limit type's
                // name as a string together with the limits carried by the event.
                ctaProcessorRegistry.processCta(
                    DialogEvent.LimitReached(
                        event.limitType.name,
                        event.limits
                    )
                )
                // Only the two placing flags are cleared, so every other field, including any
                // error text, stays as it was.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false
                )
            }

            // The only work here is the DefaultEvent CTA; the same state instance comes back, so a
            // consumer that compares states by identity sees no change.
            JalvedorClear -> {
                ctaProcessorRegistry.processCta(DefaultEvent)
                currentState
            }

            // Sends the removed notice with a null argument and returns the unchanged state.
            NoChange -> {
                ctaProcessorRegistry.processCta(
                    AccountCta.JalveDorRemovedNotice(null)
                )
                currentState
            }

            is NewPrice -> with(currentState) {
                // Uses the bonus flag already in the state, because this event does not change it.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // Inside with(currentState), the bare name price still means the old price, so
                // oldPrice receives the value being replaced. placedReturn uses the event's
                // decimal price, while stake, each-way odds and flags come from the current state.
                // For example, with a stake of 10 and a price going from 2.0 to 3.0,
                // calculatePlacedReturns is called with stake 10 and odds 3.0.
                currentState.copy(
                    price = event.price,
                    oldPrice = price,
                    isPriceChanged = true,
                    potentialReturn = calculation.netPotentialReturns,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    placedReturn =
                    calculatePlacedReturns(
                        stake = stake,
                        odds = event.price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = isEachWayChecked,
                        bonusFunds = this.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns
                )
            }

            is NewLine -> with(currentState) {
                // Compares the two decimal prices with exact Double equality. A line at 2.5 when
                // the slip already shows 2.5 gives false, so price and oldPrice below stay
                // untouched while the line fields still change.
                val isPriceChanged = event.line.decimalPrice != price.decimalValue
                // The returns are worked out again at the new line's price, as for a new price.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // The outcome id, key and line distance come straight from the new line. Title and
                // subtitle1 are rewritten through replaceFirstNumber from their current text and
                // the line's descriptions, with true passed for the title and false for the
                // subtitle. isLineChanged is set to true on every NewLine, even when the price is
                // the same.
                currentState.copy(
                    id = event.line.outcomeId,
                    title = ValueFormatter.replaceFirstNumber(
                        currentState.title,
                        event.line.outcomeDescription,
                        true
                    ),
                    lineDistance = event.line.mblDistance,
                    key = event.line.outcomeKey,
                    subtitle1 = ValueFormatter.replaceFirstNumber(
                        currentState.subtitle1,
                        event.line.marketDescription,
                        false
                    ),
                    isPriceChanged = isPriceChanged,
                    isLineChanged = true,
                    potentialReturn = calculation.netPotentialReturns,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    placedReturn =
                    calculatePlacedReturns(
                        stake = stake,
                        odds = event.line.decimalPrice,
                        oddsEW = oddsEw,
                        isEachWay = isEachWayChecked,
                        bonusFunds = this.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    price = if (isPriceChanged) {
                        // Builds the new price from the line's fractional text for display and its
                        // decimal value for calculation.
                        PriceModel(
                            displayValue = event.line.fractionalPrice,
                            decimalValue = event.line.decimalPrice
                        )
                    } else {
                        // With no price change, the existing PriceModel object is kept as it is.
                        price
                    },
                    oldPrice = if (isPriceChanged) {
                        // On a price change, the price being replaced becomes oldPrice, just as in
                        // the NewPrice branch.
                        price
                    } else {
                        // Without a price change, oldPrice keeps whatever older price it already
                        // held instead of being overwritten.
                        oldPrice
                    }

                )
            }

            is RefreshBet -> with(currentState) {
                // A refresh recalculates with the current bonus flag; the bonus eligibility from
                // the event is stored but is not used in this calculation.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // A suspended refresh clears the price-changed and line-changed flags; otherwise
                // their current values are kept. Each way is offered only when the event allows it
                // and the state is not an offer. placedReturn pairs the current price with the
                // event's each-way odds. isRefreshing is always reset to false here.
                currentState.copy(
                    title = event.title,
                    sportId = event.sportId,
                    key = event.key,
                    periodId = event.periodId,
                    inRunning = event.inRunning,
                    isSpAllowed = event.isSpAllowed,
                    maxStake = event.maxStake,
                    isPriceChanged = !event.suspended && isPriceChanged,
                    isLineChanged = !event.suspended && isLineChanged,
                    oddsEw = event.oddsEW,
                    isEachWayAvailable = event.isEwAllowed && !isOffer,
                    subtitle1 = event.subtitle1,
                    isBetSuspended = event.suspended,
                    isBetNotAvailable = event.notAvailable,
                    lineDistance = event.lineDistance,
                    subtitle2 = event.subtitle2,
                    taxDeductionPercent = event.taxDeductionPercent,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    taxDeductionApplied = calculation.areTaxesApplied,
                    potentialReturn = calculation.netPotentialReturns,
                    placedReturn = calculatePlacedReturns(
                        stake = stake,
                        odds = price.decimalValue,
                        oddsEW = event.oddsEW,
                        isEachWay = currentState.isEachWayChecked,
                        bonusFunds = currentState.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    isRefreshing = false,
                    removeStakeForBonusBet = event.removeStakeForBonusBet,
                    bonusFundsEligible = event.bonusFundsEligible,
                    outcomeLegs = event.outcomeLegs
                )
            }

            is NewStake -> with(currentState) {
                // The calculation again receives only the existing bonus flag, not the new stake.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // A new stake clears the error code and message, takes the each-way choice from
                // the event, and passes the new stake and choice to calculatePlacedReturns.
                currentState.copy(
                    stake = event.stake,
                    errorCode = 0,
                    errorMessage = "",
                    isEachWayChecked = event.eachWayWasChecked,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    potentialReturn = calculation.netPotentialReturns,
                    placedReturn = calculatePlacedReturns(
                        stake = event.stake,
                        odds = price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = event.eachWayWasChecked,
                        bonusFunds = currentState.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    missingAmount = 0.0
                )
            }

            is ReOfferedStake -> with(currentState) {
                // Accepting a re-offered stake recalculates with the current bonus flag.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // reOfferedStake is emptied, so the offer cannot be applied twice; the each-way
                // choice is not changed.
                currentState.copy(
                    stake = event.stake,
                    reOfferedStake = mapOf(),
                    potentialReturn = calculation.netPotentialReturns,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    placedReturn = calculatePlacedReturns(
                        stake = event.stake,
                        odds = price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = isEachWayChecked,
                        bonusFunds = currentState.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    missingAmount = 0.0
                )
            }

            is PlacingBet -> with(currentState) {
                // Starting a placement clears the error and both change flags, so accepted price
                // or line changes are no longer shown as pending. It also forces the delayed flag
                // off.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBet = true,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    isPriceChanged = false,
                    isLineChanged = false,
                    missingAmount = 0.0
                )
            }

            is PlacingBetDelayed -> with(currentState) {
                // Unlike PlacingBet, the error code comes from the event rather than being zeroed,
                // and isPlacingBet is left as it was.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBetDelayed = event.isPlacingBetDelayed,
                    errorCode = event.errorCode,
                    isPriceChanged = false,
                    isLineChanged = false,
                    missingAmount = 0.0
                )
            }

            is CancelDelayedBetPlace -> with(currentState) {
                // Clears both placing flags and the error, but missingAmount is not reset here.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0
                )
            }

            is Dismiss -> currentState.copy(dismiss = true, missingAmount = 0.0)

            is EachWay -> with(currentState) {
                // The calculation uses the current bonus flag; only calculatePlacedReturns
                // receives the new each-way choice.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // missingAmount is not reset in this branch, unlike in the stake, bonus and
                // odd-selection branches.
                currentState.copy(
                    isEachWayChecked = event.eachWayChanged,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    potentialReturn = calculation.netPotentialReturns,
                    placedReturn = calculatePlacedReturns(
                        stake = stake,
                        odds = price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = event.eachWayChanged,
                        bonusFunds = currentState.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns
                )
            }

            is BonusFunds -> with(currentState) {
                // The returns are calculated with the bonus flag carried by this event.
                val calculation = jalveDorCalculator.calculateForSelection(event.bonusFundChanged)
                // The state's bonus flag, the calculator call and calculatePlacedReturns all use
                // the event's new value, so all three returns agree on the bonus choice.
                currentState.copy(
                    bonusFundChecked = event.bonusFundChanged,
                    potentialReturn = calculation.netPotentialReturns,
                    taxDeductionSum = calculation.taxDeductionAmount,

                    placedReturn = calculatePlacedReturns(
                        stake = stake,
                        odds = price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = isEachWayChecked,
                        bonusFunds = event.bonusFundChanged
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    missingAmount = 0.0
                )
            }

            is SelectedOdd -> with(currentState) {
                // Choosing an odd recalculates every return, but the price passed to
                // calculatePlacedReturns is still the current one.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                currentState.copy(
                    selectedOdd = event.selectedOdd,
                    potentialReturn = calculation.netPotentialReturns,
                    taxDeductionSum = calculation.taxDeductionAmount,
                    placedReturn = calculatePlacedReturns(
                        stake = stake,
                        odds = price.decimalValue,
                        oddsEW = oddsEw,
                        isEachWay = isEachWayChecked,
                        bonusFunds = currentState.bonusFundChecked
                    ),
                    enhancedReturn = calculation.totalEnhancedOddsReturns,
                    missingAmount = 0.0
                )
            }

            is OutcomeError -> with(currentState) {
                // Ends any placement and shows the outcome error's message and display type. The
                // re-offered stakes from the event replace the previous ones, so an error that
                // carries no stakes clears any earlier offer.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    errorMessage = event.outcomeErrorMessage.message,
                    errorType = event.outcomeErrorMessage.displayType,
                    reOfferedStake = event.reOfferedStake.stakes,
                    missingAmount = 0.0
                )
            }

            is Error -> with(currentState) {
                // Unlike OutcomeError, errorType is not updated and keeps its previous
                // value.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    errorMessage = event.errorMessage,
                    reOfferedStake = event.reOfferedStake.stakes,
                    missingAmount = 0.0
                )
            }

            is InsufficientFundsError -> with(currentState) {
                // This is the only branch that sets missingAmount to a non-zero value; most other
                // branches reset it to 0.0 so the missing-amount notice clears on the next change.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    missingAmount = event.missingAmount
                )
            }

            is AcceptPriceChanges -> with(currentState) {
                // Ends any placement and stores the visibility and acceptance values from the
                // event; the price fields themselves are not touched.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    isAcceptPriceChangeVisible = event.acceptPriceChangeVisibility,
                    isPriceChangeAccepted = event.isPriceChangeMaxValue,
                )
            }

            is AcceptLineChanges -> with(currentState) {
                // Same as the price branch, but for the line: only the placing flags and the two
                // line-acceptance fields change.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    isLineChangeAccepted = event.isAcceptLineChange,
                    isAcceptLineChangeVisible = event.acceptLineChangeVisibility,
                )
            }
        }

        // The result is either currentState itself or one copy of it built from exactly one
        // branch.
        return accountStateModel
    }
}
