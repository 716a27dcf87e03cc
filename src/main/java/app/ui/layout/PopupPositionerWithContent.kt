/*
 * Same positioning contract as PopupPositioner, plus a content argument of type f_2.
 */
package app.ui.layout

import K1.f_2
import androidx.compose.ui.unit.IntRect

interface PopupPositionerWithContent {
    fun calculatePosition(anchorBounds: IntRect, windowSize: Long, popupSize: Int, content: f_2): Int
}
