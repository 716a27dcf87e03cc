/*
 * Holds one cubic Bézier easing instance for callers to share.
 */
package app.ui.layout

import androidx.compose.animation.core.CubicBezierEasing

object Easings {
    val easing = CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f)
}
