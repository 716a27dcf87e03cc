/*
 * Draws a loading skeleton of four grey bars stacked in a column, all animated by the one Shimmer
 * instance the caller passes in. Each bar is an empty Surface in the theme's skeletonBase colour,
 * and 16 dp gaps separate them. Sizes come from the package-level dp constants at the end of this
 * file. The bars stack to 200 + 16 + 25 + 16 + 120 + 16 + 25 = 418 dp tall.
 */
package app.compose.content3

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.theme2.LocalValueFactoryHolder
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.Shimmer as ComposeState

@Composable
fun ShimmerPlaceholder(shimmerInstance: ComposeState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = LocalValueFactoryHolder.localValueFactory.current

        Spacer(Modifier.width(BarHeight))

        // The end padding comes before the Surface draws its background, so each bar stops 16 dp
        // short of the right edge. The shimmer is applied inside that padding too.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Margin)
                .height(LongWidth)
                .shimmer(shimmerInstance),
            shape = RoundedCornerShape(Margin),
            color = colors.skeletonBase.asColor()
        ) {}

        Spacer(Modifier.height(Spacing))

        // Unlike the other bars, this one sets no shape, so it keeps the Surface's square corners.
        // Its 150 dp width includes the 16 dp end padding, which leaves 134 dp drawn.
        Surface(
            modifier = Modifier
                .width(ShortWidth)
                .padding(end = Margin)
                .height(BarHeight)
                .shimmer(shimmerInstance),
            color = colors.skeletonBase.asColor()
        ) {}

        Spacer(Modifier.height(Spacing))

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Margin)
                .height(MediumWidth)
                .shimmer(shimmerInstance),
            shape = RoundedCornerShape(Margin),
            color = colors.skeletonBase.asColor()
        ) {}

        Spacer(Modifier.height(Spacing))

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Margin)
                .height(BarHeight)
                .shimmer(shimmerInstance),
            shape = RoundedCornerShape(Margin),
            color = colors.skeletonBase.asColor()
        ) {}
    }
}

/**
 * Margin is the same value as Spacing, so changing Spacing also changes every corner radius and
 * end inset. These are public top-level values, so other code in the package can use them too.
 */
val Spacing = 16.dp
val Margin = Spacing
val LongWidth = 200.dp
val MediumWidth = 120.dp
val BarHeight = 25.dp
val ShortWidth = 150.dp
