package app.compose.screen

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The brushes of the standard code competition: warm gold, light to deep, with a green accent.
 */
object StandardCtcCompetitionColors : BrushPalette {

    val lightColor = Color(0xFFFFD866)
    val deepColor = Color(0xFFC98A12)
    val borderColor = Color(0xFFE0A826)

    val horizontalGradient: Brush = Brush.horizontalGradient(listOf(lightColor, deepColor))

    override val primaryBrush: Brush = Brush.verticalGradient(listOf(lightColor, deepColor))
    override val secondaryBrush: Brush = Brush.verticalGradient(listOf(deepColor, lightColor))
    override val accentBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFF2FBF71), Color(0xFF1A8A4F)))
}
