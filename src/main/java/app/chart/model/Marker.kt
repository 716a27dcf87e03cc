/*
 * Describes one data point's date, profit and loss, and stake as display text.
 */
package app.chart.model

data class Marker(
    val date: String,
    val profitAndLossLabel: String,
    val profitAndLossValue: String,
    val profitAndLossValueColor: Int,
    val stakeLabel: String,
    val stakeValue: String
)
