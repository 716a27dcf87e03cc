/*
 * Bonus funds may be used only when some stake is eligible and none is ineligible.
 */
package com.evdavio.feature.jalvedor.domain.data.models

class BonusEligibility(
    val containsBonusEligible: Boolean = false,
    private val containsNotEligibleStake: Boolean = false,
) {
    fun canUseBonusFounds() = containsBonusEligible && !containsNotEligibleStake
}
