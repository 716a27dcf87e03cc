/*
 * Supplies default shimmer settings: a composition local whose default builds a shader brush, and
 * a theme whose gradient band sweeps with a rotated, blended gradient.
 */
package shimmer

import runtime.CompositionLocal
import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ShimmerDefaults {
    val defaultBrush = CompositionLocal { createShaderBrush() }

    /**
     * The three colors are transparent at alpha 0.25 at both edges and opaque at the middle stop
     * 0.5. Under DstIn, content therefore shows most at the band's center.
     */
    val defaultTheme = ShimmerTheme(
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Progress rises from 0 to 1 over the first 800 ms with the given easing, then
                // holds at 1 until 2300 ms. Each cycle therefore pauses 1500 ms before restarting.
                0.0f at 0 using D_2.d
                1.0f at 800
                1.0f at 2300
                // Matches the last keyframe time, so the hold at 1.0 lasts to the end of the
                // cycle.
                durationMillis = 2300
            },
            repeatMode = RepeatMode.Restart,
        ),
        blendMode = BlendMode.DstIn,
        rotation = 15.0f,
        shaderColors = listOf(
            Color.Unspecified.copy(alpha = 0.25f),
            Color.Unspecified.copy(alpha = 1.0f),
            Color.Unspecified.copy(alpha = 0.25f)
        ),
        shaderColorStops = listOf(0.0f, 0.5f, 1.0f),
        shimmerWidth = 400.dp,
    )
}
