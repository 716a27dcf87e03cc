/*
 * Shows a loading skeleton: ten rounded boxes in the theme's secondary surface colour on the
 * default background, all animated by one shared shimmer.
 */
package app.questionnaire

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import app.ui.widgets.ShimmerBrush
import app.theme2.LocalValueFactoryHolder

@Composable
fun ShimmerPlaceholder() {
    // Built once and passed to every box, with window bounds, so the boxes share one shimmer sweep
    // rather than each running its own.
    val shimmerInstance = rememberShimmer(ShimmerBounds.Window, ShimmerBrush.shimmerBrush)

    // Background comes before padding, so the theme colour also fills the 40dp above and below the
    // boxes; the test tag lets UI tests find this placeholder.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(), RectangleShape)
            .padding(vertical = 40.dp)
            .testTag("sgpShimmer")
    ) {
        // Padding comes before background, so each 120dp slot shows a 108dp tall card inset 16dp
        // from each side.
        repeat(10) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .background(LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(), RoundedCornerShape(15.dp))
                    .shimmer(shimmerInstance)
            ) {}
        }
    }
}
