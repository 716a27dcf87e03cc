/*
 * Places one measured child at the top edge, shifting it right by the offset only when it is the
 * first item.
 */
package app.lazylist

import androidx.compose.ui.layout.Placeable

class ChildPlacer(val index: Int, val offset: Int, val placeable: Placeable) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val startX = if (index == 0) offset else 0
        with(scope) {
            placeable.place(startX, 0)
        }
    }
}
