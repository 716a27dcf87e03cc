/*
 * Contract for placing a popup from anchor bounds, window size and popup size.
 */
package app.ui.layout

import androidx.compose.ui.unit.IntRect

interface PopupPositioner {
    fun calculatePosition(anchorBounds: IntRect, windowSize: Long, popupSize: Int): Int
}
