/*
 * Holds one ShimmerTheme, derived from the library's default theme, for shimmer placeholder
 * effects.
 */
package app.ui.widgets

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

object ShimmerBrush {

    /**
     * Copies the default and changes only these fields: a linear 600 ms sweep after a 600 ms
     * delay, repeated forever, and a white band fading from transparent to half alpha and back,
     * blended with Hardlight.
     */
    val shimmerBrush: ShimmerTheme = defaultShimmerTheme.run {
        this@run.copy(
            animationSpec = infiniteRepeatable(
                animation = tween(600, 600, LinearEasing),
            ),
            blendMode = BlendMode.Hardlight,
            shaderColors = listOf(
                Color.White.copy(alpha = 0.0f),
                Color.White.copy(alpha = 0.5f),
                Color.White.copy(alpha = 0.0f),
            ),
            shaderColorStops = null,
        )
    }
}
