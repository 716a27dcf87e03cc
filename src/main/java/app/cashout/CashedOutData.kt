package app.cashout

/**
 * Represents cashedOut data.
 *
 * It can be partial or complete.
 */
data class CashedOutData(
    val isPartial: Boolean,
    val cashedOutValue: Double,
    val newBetReference: String?
)
