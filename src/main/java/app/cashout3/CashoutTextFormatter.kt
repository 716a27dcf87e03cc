package app.cashout3

import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView
import app.format.formatCurrency
import kotlin.math.pow

// Truncates (not rounds) to two decimal places
fun Double.roundToTwoDecimals(): Double {
  val decimals = 2.0
  // For example, 12.349 becomes 1234.9, then 1234, then 12.34. The product is taken in decimal, so
  // 1.15 gives 115 and not 114.99999999999999. toInt saturates, so values beyond the Int range are
  // clamped.
  return (10.0.pow(decimals).toBigDecimal() * toBigDecimal()).toDouble().toInt() / 10.0.pow(decimals)
}

fun CashoutContainerView.formatCashoutAmount(amount: Double, currencyCode: String): String =
  context.getString(R.string.cashout_stake_amount, amount.roundToTwoDecimals().formatCurrency(currencyCode))
