package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** [value] rounded half up to [decimals] places (a bet slip's net returns keep three). */
fun roundToDecimals(decimals: Int, value: Double): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()
