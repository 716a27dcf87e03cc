package util

import kotlin.math.roundToInt

/** Rounding to the nearest whole pixel (DividerItemDecoration's view offsets, PartialCashoutSeekBarView's margin). */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
