package app.compose.style

import androidx.compose.runtime.Composable
import app.compose.screen.LocalDimensions
import app.compose.screen.LocalPalette
import app.compose.screen.MarkdownColors

/**
 * Resolves the appropriate [MarkdownColors] palette for a product feature by its name.
 *
 * If the product is a raffle, returns [LocalPalette]; otherwise, returns [LocalDimensions].
 */
@Composable
fun String.resolveProductStyle(): MarkdownColors {
    // Matching ignores case, so "Raffle" and "RAFFLE" both give LocalPalette. Every other name
    // gives LocalDimensions.
    val name = lowercase()
    return when {
        name == "raffle" -> LocalPalette.current
        else -> LocalDimensions.current
    }
}
