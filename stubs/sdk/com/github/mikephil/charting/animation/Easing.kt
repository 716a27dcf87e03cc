// Stand-in for MPAndroidChart (not served here): the easing curves of chart animations.
package com.github.mikephil.charting.animation

object Easing {
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    @JvmField
    val Linear = EasingFunction { it }
}
