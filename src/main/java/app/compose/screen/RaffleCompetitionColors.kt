/*
 * Holds the raffle competition's violet and blue colours and the brushes built from them. The
 * primary and secondary brushes run the same two colours vertically in opposite directions, and
 * the accent brush uses its own pink pair.
 */
package app.compose.screen

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The brushes of the raffle competition: violet to blue, with a pink accent.
 */
object RaffleCompetitionColors : BrushPalette {

    val lightColor = Color(0xFF9B6BFF)
    val deepColor = Color(0xFF3D5BD9)
    val borderColor = Color(0xFF6E5CF0)

    val horizontalGradient: Brush = Brush.horizontalGradient(listOf(lightColor, deepColor))

    override val primaryBrush: Brush = Brush.verticalGradient(listOf(lightColor, deepColor))
    override val secondaryBrush: Brush = Brush.verticalGradient(listOf(deepColor, lightColor))
    override val accentBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFFF6FB1), Color(0xFFD63A86)))
}
