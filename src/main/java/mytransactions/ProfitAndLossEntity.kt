/*
 * Carries PnL figures with their display labels, update text, currency code and optional chart,
 * with all amounts as Doubles.
 */
package mytransactions

data class ProfitAndLossEntity(
  val faqButtonLabel: String,
  val faqTitle: String,
  val profitAndLossValue: Double,
  val winnings: Double,
  val winningsLabel: String,
  val losses: Double,
  val lossesLabel: String,
  val totalStakes: Double,
  val totalStakesLabel: String,
  val unsettled: Double,
  val unsettledLabel: String,
  val update: String,
  val currencyIsoCode: String,
  val chart: ChartEntity?,
  )
