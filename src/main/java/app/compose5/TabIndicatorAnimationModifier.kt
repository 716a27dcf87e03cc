/*
 * Supplies the layout modifier for the indicator. Two separate Dp animations share the same 250 ms
 * tween, so position and width settle together when the selection changes.
 */
package app.compose5

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

// Moves the indicator under the tab and gives it the tab's measured width, both animated
fun Modifier.bvTabIndicatorOffset(tabPosition: TabPosition, tabWidth: Dp): Modifier = composed {
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "currentTabWidthAnimation",
    )
    val indicatorOffset by animateDpAsState(
        targetValue = tabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "indicatorOffsetAnimation",
    )
    // The bar is centered in the tab slot. For example, slot left 40 dp, slot width 100 dp and
    // measured width 60 dp give x = (100 − 60) / 2 + 40 = 60 dp. fillMaxWidth followed by
    // wrapContentSize anchors offset and width at the bottom-start corner.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = (tabPosition.width - currentTabWidth) / 2 + indicatorOffset)
        .width(currentTabWidth)
}
