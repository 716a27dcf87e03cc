/*
 * Turns a float into text rounded to one decimal place, and names NaN and the infinities outright.
 */
package app.geometry

import kotlin.math.pow

object FloatFormatter {
    fun formatFloat(f: Float): String {
        if (f.isNaN()) return "NaN"
        if (f.isInfinite()) {
            return if (f < 0) "-Infinity" else "Infinity"
        }
        val d = 0
        // d is 0, so max is 1 and pow is 10: the value is always scaled by ten.
        val max = maxOf(1, d)
        val pow = 10.0f.toDouble().pow(max.toDouble()).toFloat()
        val d2 = f * pow
        var i = d2.toInt()
        // Rounds half away from zero: 2.46 scales to 24.6 and truncates to 24, and the 0.6
        // remainder lifts it to 25, which gives 2.5.
        if (d2 - i >= 0.5f) i++
        else if (d2 - i <= -0.5f) i--
        val d3 = i.toFloat() / pow
        return if (max > 0) d3.toString() else d3.toInt().toString()
    }
}
