/*
 * Builds the per-tab modifier that writes the measured pixel width, converted to dp with the
 * captured density, into the shared width list at the tab's index.
 */
package app.compose5

import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class TabScopeImpl(
    val density: Density,
    val tabWidths: SnapshotStateList<Dp>,
) : TabScope {
    override fun tabModifier(modifier: Modifier.Companion, index: Int?): Modifier {
        // composed is needed so that the composition local and remember are read at each call
        // site.
        return modifier.composed {
            // An explicit index wins; otherwise the index provided by tabs() is used, and its
            // default of -1 means neither was given.
            val tabIndex = index ?: tabKeys.current
            if (tabIndex == -1)
                throw IllegalArgumentException("Eiter supply index on your own or use ScrollableBvTabRowScope.tabs()")
            // Records this tab's measured width at its index
            onSizeChanged(remember(this@TabScopeImpl, tabIndex) {
                { size: IntSize -> tabWidths[tabIndex] = with(density) { size.width.toDp() } }
            })
        }
    }
}
