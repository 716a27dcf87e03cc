/*
 * Holds a line's changeable horizontal position and its fixed color.
 */
package app.brinerex.ui

import androidx.compose.ui.graphics.Color

data class Line(var posX: Float, val color: Color)
