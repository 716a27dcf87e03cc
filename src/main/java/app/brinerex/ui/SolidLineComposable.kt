package app.brinerex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.models.ColumnGroup

/**
 * Resolves unspecified colors from the theme and creates the solid line draw modifier.
 */
fun solidLineComposable(
    lineOffset: Float,
    rowSpacing: Float,
    evenColorValue: Color,
    oddColorValue: Color,
    groups: List<ColumnGroup>,
): @Composable Modifier.() -> Modifier = {
    val evenColor = if (evenColorValue == Color.Unspecified) themeSeparatorColorAlt() else evenColorValue
    val oddColor = if (oddColorValue == Color.Unspecified) themeSeparatorColor() else oddColorValue
    SolidLineDrawModifier(lineOffset, rowSpacing, evenColor, oddColor, groups)
}
