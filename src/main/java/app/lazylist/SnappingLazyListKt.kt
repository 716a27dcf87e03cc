/*
 * Shows items in a horizontal lazy row that snaps the nearest item to the viewport centre after a
 * fling. A fling first decays along the spline-based spec, then springs onto the snap target. The
 * fling behaviour, list state and items go to ConstrainedLazyList, which is invoked with the
 * BoxWithConstraints scope so every item knows the viewport width.
 */
package app.lazylist

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

@Composable
fun SnappingLazyList(
    modifier: Modifier = Modifier,
    items: List<Any?>,
    itemContent: @Composable (Any?, Boolean) -> Unit
) {
    val listState = rememberLazyListState()
    val snapPosition = SnapPosition.Center
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(
            listState,
            snapPosition
        )
    }
    val density = LocalDensity.current
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // Rebuilt only when the provider, decay spec or density changes. Density is a key even though
    // the block does not read it.
    val flingBehavior = remember<FlingBehavior>(snapLayoutInfoProvider, decayAnimationSpec, density) {
        val springSpec = spring<Float>(stiffness = 400f)
        snapFlingBehavior(
            snapLayoutInfoProvider = snapLayoutInfoProvider,
            decayAnimationSpec = decayAnimationSpec,
            snapAnimationSpec = springSpec
        )
    }
    BoxWithConstraints {
        ConstrainedLazyList(
            modifier = modifier,
            listState = listState,
            flingBehavior = flingBehavior,
            items = items,
            itemContent = itemContent
        )(this)
    }
}
