/*
 * One point: a y value, labelled profit-and-loss and stake amounts, and a date-time string.
 */
package mytransactions

data class DataPointEntity(
    val y: Float,
    val profitAndLossLabel: String,
    val profitAndLoss: Double,
    val stakeLabel: String,
    val stake: Double,
    val dateTime: String
)
