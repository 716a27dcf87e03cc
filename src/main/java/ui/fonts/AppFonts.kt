/*
 * Defines one Compose font family from three bundled Roboto resources, so text with Normal, Light
 * or Bold weight resolves to the matching font file.
 */
package ui.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object AppFonts {
    val fontFamily = FontFamily(
        Font(R.font.robotoregular, weight = FontWeight.Normal, style = FontStyle.Normal),
        Font(R.font.robotolight, weight = FontWeight.Light, style = FontStyle.Normal),
        Font(R.font.robotobold, weight = FontWeight.Bold, style = FontStyle.Normal),
    )
}
