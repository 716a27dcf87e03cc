/*
 * A JalvedorAction bundling a whole snapshot of selection flags, stake limits, identifiers and
 * labels into one value, so a single event carries everything at once.
 */
package app.jalvedor.events

/**
 * Being a data class, two refreshes are equal only when all nineteen fields match, outcomeLegs by
 * element; lineDistance is the only field that may be null.
 */
data class Refresh(
        val suspended: Boolean,
        val notAvailable: Boolean,
        val isSpAllowed: Boolean,
        val isEwAllowed: Boolean,
        val oddsEW: Double,
        val taxDeductPrc: Double,
        val sportId: Long,
        val removeStakeForBonusBet: Boolean,
        val bonusFundsEligible: Boolean,
        val maxStake: Double,
        val title: String,
        val key: String,
        val lineDistance: Int?,
        val periodId: Long,
        val subtitle1: String,
        val subtitle2: String,
        val isAcceptLineDistanceAvailable: Boolean,
        val inRunning: Boolean,
        val outcomeLegs: List<String>
) : JalvedorAction
