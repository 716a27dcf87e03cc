/*
 * Adds and formats amount strings to two decimals with HALF_UP rounding. addToAmount falls back to
 * whichever input does parse. For example, "10.5" plus "2" gives "12.50", and "x" plus "2" gives
 * "2.00".
 */
package cashier

import java.math.BigDecimal
import java.math.RoundingMode

object AmountMath {
    fun addToAmount(amount: String, increaseValue: String): String {
        val incBigDecimal = increaseValue.toBigDecimalOrNull() ?: return formatAmount(amount)
        return amount.toBigDecimalOrNull()?.add(incBigDecimal)?.setScale(2, RoundingMode.HALF_UP)?.toString()
            ?: formatAmount(increaseValue)
    }

    fun formatAmount(amount: String?): String {
        // Null and unparsable input both give "0", not "0.00"; for example, "1.005" gives "1.01".
        if (amount == null) return "0"
        return try {
            BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()
        } catch (ex: NumberFormatException) {
            "0"
        }
    }

    fun formatAmountOrNull(amount: String): String? {
        return try {
            BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()
        } catch (ex: NumberFormatException) {
            null
        }
    }
}
