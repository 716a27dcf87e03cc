/*
 * A single bet whose outcome may carry an enhanced price with stake limits.
 * calculateEnhancedReturns gives only the extra profit of the enhanced price on the clamped stake,
 * which calculateTotalPotentialReturns adds to regular returns.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.sports.BridaTorEnhancedOutcomeModel

class EnhancedSingleBet(
    betType: String,
    outcome: OutcomeBaseModel,
    sportId: Long,
    isQuickBet: Boolean,
    val fractionalEnhancedOdds: String
) : SingleBet(betType, outcome, sportId, isQuickBet) {

    /**
     * Recomputed on each read: the two enhanced outcome types build a base outcome, and any other
     * outcome is returned unchanged.
     */
    val baseOutcome: OutcomeBaseModel
        get() = when (val currentOutcome = outcome) {
            is EnhancedOutcome -> currentOutcome.createBaseOutcome()
            is BridaTorEnhancedOutcomeModel -> currentOutcome.createBaseOutcome()
            else -> currentOutcome
        }

    // Stake eligible for the enhanced price: zero below the minimum, capped at the maximum.
    private fun calculateEnhancedStake(): Double {
        val (minimumStake, maximumStake) = when (val currentOutcome = outcome) {
            is EnhancedOutcome ->
                currentOutcome.minStake to currentOutcome.maxStake
            is BridaTorEnhancedOutcomeModel ->
                currentOutcome.minStake to currentOutcome.maxStake
            else ->
                null to null
        }
        // With minimum 1.0 and maximum 50.0, stake 0.5 gives 0.0, 20.0 gives 20.0 and 80.0 gives
        // 50.0; other outcome types have no limits and give 0.0.
        if (minimumStake == null || stake < minimumStake || maximumStake == null) {
            return 0.0
        }
        return if (stake >= maximumStake) maximumStake else stake
    }

    fun calculateEnhancedReturns(): Double {
        // Only a higher enhanced price yields extra: an enhanced stake of 10.0 at 3.0 versus 2.5
        // gives 5.0.
        val returns = if (priceModel.enhancedDecimalValue > priceModel.decimalValue) {
            calculateEnhancedStake() * priceModel.enhancedDecimalValue - calculateEnhancedStake() * priceModel.decimalValue
        } else {
            0.0
        }
        return returns
    }

}
