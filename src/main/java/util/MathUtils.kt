package util

import kotlin.math.roundToInt

/** Rounding to the nearest whole pixel (DividerItemDecoration's view offsets, PartialCashoutSeekBarView's margin). */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /** Nearest whole number of a bet slip amount (MathUtils.round(stake * 100) / 100.0 keeps two decimals). */
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)

    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    @JvmStatic
    fun toInt(value: Double): Int = value.toInt()
}
