/*
 * Wraps a Compose modifier in a shimmer effect drawn over the theme's default background when
 * enabled, and returns the modifier unchanged otherwise. loadingPlaceholder builds one per call
 * with default shimmer parameters.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.compose.content2.CodeBackgroundDrawer
import app.theme2.LocalValueFactoryHolder
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

class ShimmerModifier(
    private val enabled: Boolean,
    private val shimmerParams: Shimmer?,

    ) {
    @Composable
    fun modify(modifier: Modifier): Modifier {

        val cModifier = when (enabled) {
            false -> modifier
            true -> {
                // With no parameters given, falls back to a remembered shimmer bounded by the
                // window, using the shared shimmer brush.
                val shimmer = shimmerParams ?: rememberShimmer(
                    ShimmerBounds.Window,
                    ShimmerBrush.shimmerBrush
                )
                val background = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor()

                // Returns from inside the when; the background drawer is remembered keyed on the
                // colour, so it is rebuilt only when the theme background changes.
                return modifier.shimmer(shimmer)
                    .drawBehind(remember(background) { CodeBackgroundDrawer(background, mode = 1) })
            }
        }
        // Reached only when disabled.
        return cModifier
    }

}

/**
 * Covers this element with the shimmer while [loading] (the account screen's fields before their
 * values arrive).
 */
@Composable
fun Modifier.loadingPlaceholder(loading: Boolean): Modifier = ShimmerModifier(loading, null).modify(this)
