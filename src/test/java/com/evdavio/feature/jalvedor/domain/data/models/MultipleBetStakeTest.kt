package com.evdavio.feature.jalvedor.domain.data.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Bet slip stake and returns of a multiple (job 24). The bet slip screens, SingleBet and JalveDorCalculator do not
 * compile yet (SingleBet needs the left-out OutcomeBaseModel), so this checks the multiple's own rules.
 */
class MultipleBetStakeTest {
    private fun multiple(stake: Double, lines: Int, odds: Double, oddsEW: Double = 0.0, eachWay: Boolean = false) =
        MultipleBet().apply {
            this.stake = stake
            multiplicity = lines
            this.odds = odds
            this.oddsEW = oddsEW
            isEachWay = eachWay
        }

    @Test
    fun totalStakeCountsEveryLineAndEachWayDoublesIt() {
        val trixie = multiple(stake = 2.0, lines = 4, odds = 30.0)
        assertEquals(8.0, trixie.totalStake, 0.0)
        assertEquals(60.0, trixie.potentialReturns, 0.0)

        val eachWay = multiple(stake = 2.0, lines = 4, odds = 30.0, oddsEW = 36.0, eachWay = true)
        assertEquals(16.0, eachWay.totalStake, 0.0)
        assertEquals(72.0, eachWay.potentialReturns, 0.0)
    }

    /** Placed returns: the stake times the price; each way, the place part of the each-way price; less the stake for bonus funds. */
    @Test
    fun placedReturnsAreTheStakeTimesItsPrice() {
        assertEquals(30.0, multiple(stake = 10.0, lines = 1, odds = 3.0).placedReturns(), 0.0)
        assertEquals(12.0, multiple(stake = 2.0, lines = 4, odds = 30.0, oddsEW = 36.0, eachWay = true).placedReturns(), 0.0)
        assertEquals(20.0, multiple(stake = 10.0, lines = 1, odds = 3.0).apply { isBonusFunds = true }.placedReturns(), 0.0)
    }

    @Test
    fun startingPriceLeavesReturnsUnknown() {
        val withSpLeg = multiple(stake = 5.0, lines = 1, odds = 6.0).apply { someSingleSP = true }
        assertTrue(withSpLeg.containSinglesWithSP())
        assertEquals(0.0, withSpLeg.potentialReturns, 0.0)
        assertFalse(withSpLeg.isSelectedSP)

        // No each-way price on the line asked for counts as starting price.
        assertTrue(multiple(stake = 5.0, lines = 1, odds = 6.0, eachWay = true).isSelectedSP)
    }
}
