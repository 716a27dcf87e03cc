package data.limit

/**
 * A limit change waiting out its cool-off ([dueTime] seconds left; 0 = due now, so the player is
 * asked to confirm it). [amountOverride], when set, is shown instead of the formatted [amount].
 */
data class PendingRegulatoryLimit(
    val pendingId: Long,
    val dueTime: Long,
    val limitType: LimitType,
    val period: String,
    val amount: Double,
    val amountOverride: String?,
    val typeLabel: String,
)
