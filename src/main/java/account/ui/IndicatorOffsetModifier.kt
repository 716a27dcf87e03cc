/*
 * Builds a modifier that moves and resizes the tab indicator with animation, so it sits centred
 * under a tab and matches the tab text width. Width and left offset animate separately, each over
 * 250 ms with FastOutSlowInEasing, and both restart whenever their target changes.
 */
package account.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Custom modifier that animates the tab indicator width and horizontal offset,
 * centring the indicator under [tabPosition].
 */
@Composable
fun Modifier.indicatorOffsetModifier(
    tabWidth: Dp,
    tabPosition: TabPosition,
): Modifier {
    // Animates toward the measured text width, not the full tab width.
    val width by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "animateCurrentTabWidthAsState",
    )

    val offset by animateDpAsState(
        targetValue = tabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "animateIndicatorOffsetWidthAsState",
    )

    // Centring example: a tab 120dp wide at left 240dp with 80dp of text gives an x offset of (120
    // - 80) / 2 + 240 = 260dp.
    return fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = (tabPosition.width - width) / 2 + offset)
        .width(width)
}
