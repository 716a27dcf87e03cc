/*
 * A sealed set of three brushes; implementers must share this package and module.
 */
package app.compose.screen

import androidx.compose.ui.graphics.Brush

sealed interface BrushPalette {

    val primaryBrush: Brush
    val secondaryBrush: Brush
    val accentBrush: Brush
}
