/*
 * A Jalvedor event carrying a bet selection's refreshed state: availability flags, each-way odds,
 * tax, stake limit, bonus eligibility, display titles and outcome legs.
 */
package elrevia

/**
 * lineDistance is the only field that may be null.
 */
data class RefreshBet(
    val suspended: Boolean,
    val notAvailable: Boolean,
    val isSpAllowed: Boolean,
    val isEwAllowed: Boolean,
    val oddsEW: Double,
    val taxDeductionPercent: Double,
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
    val isAcceptLineChangeVisible: Boolean,
    val inRunning: Boolean,
    val outcomeLegs: List<String>,
) : JalveDorEvent
