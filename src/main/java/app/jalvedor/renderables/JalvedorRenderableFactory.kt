/*
 * Turns bet domain models into concrete obnetro row objects for the builders. Header, divider and
 * error rows are plain new instances, while single and multiple bet rows copy many bet fields,
 * format price text through MibeTra and carry the account currency read from AccountManagerProxy
 * at the moment each row is built.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import obnetro.JalvedorErrorRow
import obnetro.JalvedorFooterRow
import obnetro.JalvedorPlaceholderRow
import obnetro.JalvedorSingleRow
import obnetro.JalvedorSpacerRow
import obnetro.JalvedorSystemBetRow
import obnetro.EnhancedJalvedorSingleRow
import com.evdavio.apiclient.data.models.jalvedor.BetTypeIds
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.calculateTotalPotentialReturns
import com.evdavio.feature.jalvedor.domain.data.models.isEnhanced
import com.evdavio.feature.jalvedor.domain.data.models.placedReturns
import com.evdavio.feature.mibetra.domain.MibeTra

class JalvedorRenderableFactory(val accountManagerProxy: AccountManagerProxy) : RenderableFactory {

    override fun createDivider(): JalvedorSpacerRow {
        return JalvedorSpacerRow()
    }

    override fun createSingleBetsHeader(): JalvedorFooterRow {
        return JalvedorFooterRow()
    }

    override fun createMultipleBetsHeader(): JalvedorPlaceholderRow {
        return JalvedorPlaceholderRow()
    }

    /**
     * isValid is passed through untouched; RenderableBuilder uses false for errors matched by
     * betTypeId and true for those matched by stakeId.
     */
    override fun createErrorRow(error: OutcomeError, isValid: Boolean): JalvedorErrorRow {
        return JalvedorErrorRow(error, isValid)
    }

    override fun createSingleBetRow(bet: SingleBet): JalvedorSingleRow {

        // The enhanced branch relies on such bets being EnhancedSingleBet instances, since the
        // hard cast in its argument list has no fallback.
        return if (bet.isEnhanced()) {

            // Price text uses the EnhancedOutcome custom price format, or the outcome's display
            // value when the outcome is not an EnhancedOutcome or that format is null; title and
            // place terms get no empty-string default here, and decimalPrice goes straight into
            // calculateTotalPotentialReturns.
            EnhancedJalvedorSingleRow(
                bet.status,
                bet.sportId,
                bet.title,
                bet.key,
                bet.lineDistance,
                bet.periodId,
                bet.subtitle1,
                bet.subtitle2,
                bet.isInRunning,
                bet.stake,
                MibeTra.formatOddsText((bet.outcome as? EnhancedOutcome)?.priceCustomPriceFormat?:bet.outcome.price.displayValue),
                bet.calculateTotalPotentialReturns(bet.decimalPrice, bet.isBonusFunds),
                bet.placedReturns(bet.decimalPrice),
                bet.isEachWayAvailable(),
                bet.outcome.marketPlaceTermsDescription,
                bet.isChanged,
                bet.isLineChanged,
                bet.isSpAllowed,
                bet.decimalPrice,
                bet.selectedPricePosition,
                (bet as EnhancedSingleBet).fractionalEnhancedOdds,
                bet.priceModel.bonusFundsEligible,
                bet.isBonusFunds
            ).also {
                // Currency, id and marketNames are not constructor arguments, so both branches
                // assign them right after construction.
                it.currency = accountManagerProxy.getCurrentState().account.currency
                it.id = bet.id
                it.marketNames = bet.outcomeLegs
            }
        } else {
            // Here potential returns are first computed by getPotentialReturns from decimalPrice,
            // and a null title or null place terms become empty strings.
            JalvedorSingleRow(
                bet.status,
                bet.sportId,
                bet.title ?: "",
                bet.key,
                bet.lineDistance,
                bet.periodId,
                bet.subtitle1,
                bet.subtitle2,
                bet.isInRunning,
                bet.stake,
                MibeTra.formatDisplayValue(bet.outcome.price.decimalValue, bet.outcome.price.displayValue),
                bet.calculateTotalPotentialReturns(bet.getPotentialReturns(bet.decimalPrice), bet.isBonusFunds),
                bet.placedReturns(bet.decimalPrice),
                bet.isEachWay,
                bet.isEachWayAvailable(),
                bet.outcome.marketPlaceTermsDescription ?: "",
                bet.isChanged,
                bet.isLineChanged,
                bet.isSpAllowed,
                bet.selectedPricePosition,
                bet.priceModel.bonusFundsEligible,
                bet.isBonusFunds
            ).also {
                it.currency = accountManagerProxy.getCurrentState().account.currency
                it.id = bet.id
                it.marketNames = bet.outcomeLegs
            }
        }
    }

    override fun createMultipleBetRow(bet: MultipleBet, status: Int): JalvedorSystemBetRow {

        val jalvedorSystemBetRow: JalvedorSystemBetRow
        var priceText: String
        val betTypeId = bet.id
        // A null formatted odds string becomes empty, so the checks below only need to test
        // isNotEmpty.
        val oddsFormatted = bet.oddsFormatted ?: ""
        // The bet's id is treated as its bet type id to decide whether this is a cast bet.
        val betType: BetTypeIds = BetTypeIds.valueOfTypeId(betTypeId)
        val isCast = betType.isCast

        priceText = if (isCast) {
            "SP"
        } else {
            MibeTra.formatDisplayValue(bet.odds, oddsFormatted)
        }

        // A cast bet shows real odds only if some are known: odds 0.0 with no formatted text keeps
        // SP, while nonzero odds or any formatted text are formatted, falling back to SP on an
        // empty result.
        if (isCast && (bet.odds != 0.0 || oddsFormatted.isNotEmpty())) {
            priceText = MibeTra.formatDisplayValue(bet.odds, oddsFormatted)
            if (priceText.isEmpty()) priceText = "SP"
        }

        // The row is keyed by defaultId rather than id, and status comes from the caller, which in
        // SingleBetsRenderableBuilder is the value from resolveMultipleStatus.
        jalvedorSystemBetRow =
            JalvedorSystemBetRow(
                bet.defaultId,
                bet.title,
                accountManagerProxy.getCurrentState().account.currency,
                bet.isChanged,
                bet.isEachWay,
                bet.isEachWayAvailable,
                bet.multiplicity,
                bet.stake,
                bet.calculateTotalPotentialReturns(bet.potentialReturns, bet.isBonusFunds),
                bet.placedReturns(),
                priceText,
                status,
                bet.containSinglesWithSP(),
                bet.isBonusFundsEligible,
                bet.isBonusFunds
            )

        return jalvedorSystemBetRow
    }
}
