/*
 * Measures an item's single child and widens the box of the first and last items, so the lazy row
 * can scroll them to the centre. ChildPlacer then positions the child inside the widened box.
 */
package app.lazylist

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// The first and last items get half of the free width as extra space so they can sit in the centre.
class IndexedMeasurePolicy(val scope: BoxWithConstraintsScope, val index: Int, val items: List<Any?>) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        val measurable = measurables.first()
        val placeable = measurable.measure(constraints)
        // The viewport width comes from the BoxWithConstraints scope, not from the incoming
        // constraints.
        val width = scope.maxWidth.roundToPx()
        val childWidth = placeable.width
        // Example: with a 400 px viewport and a 100 px child, the last item gets 150 px of
        // trailing space and a 250 px wide box. A one-item list gets space on both sides.
        val padding = if (index == items.lastIndex) (width - childWidth) / 2 else 0
        val paddingStart = if (index == 0) (width - childWidth) / 2 else 0
        return layout(
            childWidth + padding + paddingStart,
            placeable.height,
            placementBlock = ChildPlacer(
                index,
                paddingStart,
                placeable
            )
        )
    }
}
