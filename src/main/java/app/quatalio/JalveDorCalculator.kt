/*
 * Works out potential returns and tax for open bets and sums their stakes. It draws bets from a
 * data provider and narrows them with a BetFilter according to which formatter object was
 * injected. calculateForSelection and getTotalStake pick the bets for that formatter, then hand
 * them to calculate or sumOpenStakes. calculate reads the tax percentage from the provider's
 * single bets, returns early when any staked bet is at SP, and otherwise accumulates returns and
 * rounded tax per bet.
 */
package app.quatalio

import numbers.roundToDecimals
import app.jalvedor.formatting.DefaultFormatter as AllBetsCollection
import app.jalvedor.formatting.BaseFormatter
import app.jalvedor.formatting.ExtendedFormatter as CombinationBetsCollection
import app.jalvedor.formatting.CompactFormatter as MultipleBetsCollection
import app.jalvedor.formatting.PlainFormatter as SingleBetsCollection
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.domain.data.models.JalveDorCalculation
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.isOpen

class JalveDorCalculator(
    val dataProvider: JalvedorDataProvider,
    val dataTransformer: BetFilter,
    val betCollection: BaseFormatter
) {


    fun calculate(
        singles: Collection<SingleBet>,
        multiples: Collection<MultipleBet>,
        includeCancelled: Boolean,
        removeForBonus: Boolean
    ): JalveDorCalculation {
        var potentialReturns = 0.0
        var potentialTax = 0.0

        // Takes the first provider single bet with a nonzero taxDeductPrc, or 0.0 when there is
        // none; a value of 20.0 gives a maxTaxRate of 0.2.
        val taxPercentage = dataProvider.singleBets.values.find { it.taxDeductPrc != 0.0 }?.taxDeductPrc
                ?: 0.0
        val maxTaxRate = taxPercentage / 100

        // Returns can't be calculated when any staked bet is at SP
        val hasSinglesWithSP = singles.filter { it !is EnhancedSingleBet }.any { it.stake > 0 && it.isSelectedSP }
        // The -1.0 sits in the potential returns slot to mark returns as not computable, and the
        // tax percentage is reported as 0.0 here as well.
        if (hasSinglesWithSP) {
            return JalveDorCalculation(0.0, -1.0, 0.0, 0.0)
        }

        // A multiple counts as SP when it is staked and is either marked SP itself or contains SP
        // singles, so unstaked bets never block the result.
        val hasMultiplesWithSP = multiples.any {
            it.stake > 0 && it.isSelectedSP ||
                    it.stake > 0 && it.containSinglesWithSP()
        }
        if (hasMultiplesWithSP) {
            return JalveDorCalculation(0.0, -1.0, 0.0, 0.0)
        }

        // Calculate potential Returns
        val allBets: List<Bet> = (multiples + singles).filter { it.isOpen() }

        // Closed bets were dropped above, so only open singles and multiples contribute, and a Bet
        // of any other type throws.
        for (bet in allBets) {
            var returnAmount = when (bet) {
                is SingleBet -> {
                    bet.getPotentialReturns(bet.decimalPrice)
                }

                is MultipleBet -> {
                    bet.potentialReturns
                }

                else -> {
                    throw IllegalArgumentException("Unknown type of Bet")
                }
            }
            // The stake is subtracted only when both flags are set, so a 10.0 return on a 2.0
            // stake adds 8.0.
            if (includeCancelled && removeForBonus) {
                returnAmount -= bet.totalStake
            }
            potentialReturns += returnAmount
            // Tax is rounded to three decimals per bet before summing, so a 12.5 return at rate
            // 0.2 adds 2.5.
            potentialTax += roundToDecimals(3, returnAmount * maxTaxRate)
        }

        var potentialEachWayReturns = 0.0
        //dont calculate any each way things if its bonus bet
        if (!includeCancelled) {
            // Open enhanced singles that are not each-way add their enhanced returns here, and
            // their tax goes into the same running potentialTax inside the sum.
            potentialEachWayReturns = singles
                .filterIsInstance<EnhancedSingleBet>()
                .filter { !(it.isEachWay) }
                .filter { it.isOpen() }
                .sumByDouble {
                    val value = it.calculateEnhancedReturns()
                    potentialTax += roundToDecimals(3, value * maxTaxRate)
                    value
                }
        }

        return JalveDorCalculation(
                taxPercentage,
                potentialReturns,
                potentialEachWayReturns,
                potentialTax)
    }

    /**
     * Calculates the bet slip for the bets of the selected bet collection.
     */

    fun calculateForSelection(removeForBonus: Boolean): JalveDorCalculation {

        // The caller's removeForBonus is passed to calculate as includeCancelled and the
        // provider's removeStakeForBonusBet as removeForBonus, so stakes are deducted only when
        // both are true.
        return when (betCollection) {
            SingleBetsCollection -> {
                // Filtering with false keeps only singles with status 1, which calculate then
                // narrows again to open ones.
                val singles = dataTransformer.filterOpenSingles(dataProvider.getSingleBetList(), false)
                val removeForBonus2 = dataProvider.jalvedorState.removeStakeForBonusBet
                calculate(singles, emptyList(), removeForBonus, removeForBonus2)
            }
            MultipleBetsCollection -> {
                val doubles = dataTransformer.filterMultiplesWithMultiplicityOne(dataProvider.getMultipleBetList(), false)
                val removeForBonus2 = dataProvider.jalvedorState.removeStakeForBonusBet
                calculate(emptyList(), doubles, removeForBonus, removeForBonus2)
            }
            CombinationBetsCollection -> {
                val accus = dataTransformer.filterMultiplesWithMultiplicityAboveOne(dataProvider.getMultipleBetList(), false)
                val removeForBonus2 = dataProvider.jalvedorState.removeStakeForBonusBet
                calculate(emptyList(), accus, removeForBonus, removeForBonus2)
            }
            AllBetsCollection -> {
                // The all-bets case skips the BetFilter and passes every bet, leaving calculate's
                // isOpen check as the only filter.
                val singles = dataProvider.getSingleBetList()
                val accus = dataProvider.getMultipleBetList()
                val removeForBonus2 = dataProvider.jalvedorState.removeStakeForBonusBet
                calculate(singles, accus, removeForBonus, removeForBonus2)
            }
        }
    }

    /**
     * Sums the open stakes of the bets in the selected bet collection.
     */
    fun getTotalStake() = when (betCollection) {
        // Bets are chosen exactly as in calculateForSelection, so this stake total covers the same
        // bets whose returns are calculated there.
        SingleBetsCollection -> {
            val singles = dataTransformer.filterOpenSingles(dataProvider.getSingleBetList(), false)
            sumOpenStakes(singles, emptyList())
        }
        MultipleBetsCollection -> {
            val doubles = dataTransformer.filterMultiplesWithMultiplicityOne(dataProvider.getMultipleBetList(), false)
            sumOpenStakes(emptyList(), doubles)
        }
        CombinationBetsCollection -> {
            val accus = dataTransformer.filterMultiplesWithMultiplicityAboveOne(dataProvider.getMultipleBetList(), false)
            sumOpenStakes(emptyList(), accus)
        }
        AllBetsCollection -> {
            val singles = dataProvider.getSingleBetList()
            val accus = dataProvider.getMultipleBetList()
            sumOpenStakes(singles, accus)
        }
    }

    companion object {

        /* Sums the total stakes of all open bets. */
        @JvmStatic
        fun sumOpenStakes(singles: Collection<SingleBet>, multiples: Collection<MultipleBet>): Double {
            // Concatenates multiples before singles, drops closed bets and adds up totalStake, so
            // open stakes of 2.0 and 3.5 give 5.5 and no open bets give 0.0.
            return (multiples + singles).filter { it.isOpen() }.sumByDouble { it.totalStake }
        }
    }
}
