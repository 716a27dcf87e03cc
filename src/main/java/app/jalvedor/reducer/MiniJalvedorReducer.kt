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
 * A pure reducer shape: given the current state and one event it returns the next state, though
 * some branches also fire navigation side effects.
 */
class MiniJalvedorReducer(
    private val presenter: MiniJalvedorPresenter
) : (MiniJalvedorState, JalveDorEvent) -> MiniJalvedorState {

    override fun invoke(currentState: MiniJalvedorState, event: JalveDorEvent): MiniJalvedorState {
        // Both collaborators are read from the presenter on every call rather than cached at
        // construction.
        val ctaProcessorRegistry = presenter.reducer.ctaNavigator
        val jalveDorCalculator = presenter.reducer.jalvedorCalculator

        // The when is used as an expression with no else branch, so JalveDorEvent must be matched
        // exhaustively; a new event type will not compile until it gets a branch here.
        val accountStateModel = when (event) {

            is BreachLimitsNavigationOutput -> {
                // The limit dialog is raised before the state is returned, and both placing flags
                // are cleared so the slip is no longer shown as placing.
                ctaProcessorRegistry.processCta(
                    DialogEvent.LimitReached(
                        event.limitType.name,
                        event.limits
                    )
                )
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false
                )
            }

            // Only a navigation side effect; the state is returned unchanged.
            JalvedorClear -> {
                ctaProcessorRegistry.processCta(DefaultEvent)
                currentState
            }

            // Only posts a removal notice; the state is returned unchanged.
            NoChange -> {
                ctaProcessorRegistry.processCta(
                    AccountCta.JalveDorRemovedNotice(null)
                )
                currentState
            }

            is NewPrice -> with(currentState) {
                // The calculator receives only the current bonus flag; the event's new price
                // reaches only calculatePlacedReturns below.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // Inside with(currentState), price still refers to the pre-event price, so
                // oldPrice records the value being replaced.
                currentState.copy(
                    price = event.price,
                    oldPrice = price,
                    isPriceChanged = true,
                    netPotentialReturns = calculation.netPotentialReturns,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    eachWayPotentialReturn =
                    calculatePlacedReturns(
                        stake = stake,
                        priceValue = event.price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = isEachWayChecked,
                        isBonusFundsChecked = this.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns
                )
            }

            is NewLine -> with(currentState) {
                // Compares decimal values only; if the new line keeps the same decimal price, the
                // current price object and oldPrice are both left untouched.
                val isPriceChanged = event.line.decimalPrice != price.decimalValue
                // The outcome title keeps its old number (leaveOldNumber = true) while the market
                // subtitle has its number replaced, so the two fields update differently for the
                // same new line.
                currentState.copy(
                    outcomeId = event.line.outcomeId,
                    title = ValueFormatter.replaceFirstNumber(
                        title = currentState.title,
                        newValue = event.line.outcomeDescription,
                        leaveOldNumber = true
                    ),
                    mblDistance = event.line.mblDistance,
                    outcomeKey = event.line.outcomeKey,
                    subtitle1 = ValueFormatter.replaceFirstNumber(
                        title = currentState.subtitle1,
                        newValue = event.line.marketDescription,
                        leaveOldNumber = false
                    ),
                    isPriceChanged = isPriceChanged,
                    isLineChanged = true,
                    price = if (isPriceChanged) {
                        PriceModel(
                            fractionalValue = event.line.fractionalPrice,
                            decimalValue = event.line.decimalPrice
                        )
                    } else {
                        price
                    },
                    oldPrice = if (isPriceChanged) {
                        price
                    } else {
                        // When the price did not move, the oldPrice from an earlier change is kept
                        // rather than overwritten, so a pending price-change display still has its
                        // previous value.
                        oldPrice
                    }

                )
            }

            is RefreshBet -> with(currentState) {
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // A suspended selection clears any pending price or line change flag; otherwise
                // the existing flags carry over unchanged.
                currentState.copy(
                    title = event.title,
                    sportId = event.sportId,
                    outcomeKey = event.key,
                    ageLimitAboveFor18 = event.ageLimitAboveFor18,
                    isInRunning = event.isInRunning,
                    isSpAllowed = event.isSpAllowed,
                    maxStake = event.maxStake,
                    isPriceChanged = !event.isSuspended && isPriceChanged,
                    isLineChanged = !event.isSuspended && isLineChanged,
                    oddsEw = event.oddsEW,
                    isEachWayAvailable = event.isEwAllowed && !isOffer,
                    subtitle1 = event.subtitle1,
                    isSuspended = event.isSuspended,
                    notAvailable = event.notAvailable,
                    mblDistance = event.lineDistance,
                    subtitle2 = event.subtitle2,
                    betTaxRate = event.taxDeductionPercent,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    isTaxVolunteerEnabled = calculation.areTaxesApplied,
                    netPotentialReturns = calculation.netPotentialReturns,
                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = event.oddsEW,
                        eachWayWasChecked = currentState.isEachWayChecked,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns,
                    isDeductionPending = false,
                    removeStakeForBonusBet = event.removeStakeForBonusBet,
                    bonusFundsEligible = event.bonusFundsEligible,
                    outcomesLegResponse = event.outcomeLegs
                )
            }

            is NewStake -> with(currentState) {
                // A new stake clears any earlier error and missing-funds amount before returns are
                // recomputed.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                currentState.copy(
                    stake = event.stake,
                    errorCode = 0,
                    errorMessage = "",
                    isEachWayChecked = event.eachWayWasChecked,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    netPotentialReturns = calculation.netPotentialReturns,
                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = event.stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = event.eachWayWasChecked,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns,
                    requiredFunds = 0.0
                )
            }

            is ReOfferedStake -> with(currentState) {
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                // Emptying reOfferedStake marks the re-offer as taken, so it is not offered again
                // for the same stake.
                currentState.copy(
                    stake = event.stake,
                    reOfferedStake = mapOf(),
                    netPotentialReturns = calculation.netPotentialReturns,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = event.stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = isEachWayChecked,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns,
                    requiredFunds = 0.0
                )
            }

            is PlacingBet -> with(currentState) {
                // Starting placement clears any previous error, pending price or line change flags
                // and missing-funds amount.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBet = true,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    isPriceChanged = false,
                    isLineChanged = false,
                    requiredFunds = 0.0
                )
            }

            is PlacingBetDelayed -> with(currentState) {
                // Unlike PlacingBet, isPlacingBet is left as it was, and errorCode comes from the
                // event instead of being reset to 0.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBetDelayed = event.isPlacingBetDelayed,
                    errorCode = event.errorCode,
                    isPriceChanged = false,
                    isLineChanged = false,
                    requiredFunds = 0.0
                )
            }

            is CancelDelayedBetPlace -> with(currentState) {
                // Clears both placing flags and the error, but requiredFunds is not reset here.
                currentState.copy(
                    errorMessage = "",
                    selectedOdd = event.selectedOdd,
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0
                )
            }

            is Dismiss -> currentState.copy(isDismissed = true, requiredFunds = 0.0)

            is EachWay -> with(currentState) {
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                currentState.copy(
                    isEachWayChecked = event.eachWayChanged,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    netPotentialReturns = calculation.netPotentialReturns,
                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = event.eachWayChanged,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns
                )
            }

            is BonusFunds -> with(currentState) {
                // isBonusFundsChanged is a separate field from bonusFundChecked; this branch
                // leaves bonusFundChecked as it is and passes the current value to both
                // calculations.
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                currentState.copy(
                    isBonusFundsChanged = event.bonusFundChanged,
                    netPotentialReturns = calculation.netPotentialReturns,
                    taxDeductionAmount = calculation.taxDeductionAmount,

                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = isEachWayChecked,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns,
                    requiredFunds = 0.0
                )
            }

            is SelectedOdd -> with(currentState) {
                val calculation = jalveDorCalculator.calculateForSelection(bonusFundChecked)
                currentState.copy(
                    selectedOdd = event.selectedOdd,
                    netPotentialReturns = calculation.netPotentialReturns,
                    taxDeductionAmount = calculation.taxDeductionAmount,
                    eachWayPotentialReturn = calculatePlacedReturns(
                        stake = stake,
                        priceValue = price.decimalValue,
                        eachWayOdds = oddsEw,
                        eachWayWasChecked = isEachWayChecked,
                        isBonusFundsChecked = currentState.bonusFundChecked
                    ),
                    totalEnhancedOddsReturns = calculation.totalEnhancedOddsReturns,
                    requiredFunds = 0.0
                )
            }

            is OutcomeError -> with(currentState) {
                // errorCode is reset to 0 while the message and display type come from the event.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    errorMessage = event.outcomeErrorMessage.message,
                    errorDisplayType = event.outcomeErrorMessage.type,
                    reOfferedStake = event.reOfferedStake.stakes,
                    requiredFunds = 0.0
                )
            }

            is Error -> with(currentState) {
                // Unlike OutcomeError, errorDisplayType is not updated and keeps its previous
                // value.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    errorCode = 0,
                    errorMessage = event.errorMessage,
                    reOfferedStake = event.reOfferedStake.stakes,
                    requiredFunds = 0.0
                )
            }

            is InsufficientFundsError -> with(currentState) {
                // This is the only branch that sets requiredFunds to a non-zero value; most other
                // branches reset it to 0.0 so the missing-amount notice clears on the next change.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    requiredFunds = event.missingAmount
                )
            }

            is AcceptPriceChanges -> with(currentState) {
                // Showing the price-change prompt ends any in-progress placement.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    isAcceptPriceChangeVisible = event.acceptPriceChangeVisibility,
                    isPriceChangeMaxValue = event.isPriceChangeMaxValue,
                )
            }

            is AcceptLineChanges -> with(currentState) {
                // Showing the line-change prompt ends any in-progress placement.
                currentState.copy(
                    isPlacingBet = false,
                    isPlacingBetDelayed = false,
                    isAcceptLineChange = event.isAcceptLineChange,
                    isAcceptLineChangeVisible = event.acceptLineChangeVisibility,
                )
            }
        }

        return accountStateModel
    }
}
