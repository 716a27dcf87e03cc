/*
 * Defines the light ColorScheme singleton from fixed colors and a few public tones that the six
 * overrides read. One tone is derived by changing alpha.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object LightColorScheme : ColorScheme {

    val lightPrimary = Color(0xFF1D2227)
    val onPrimaryWhite = Color(0xFFFFFFFF)

    val surfaceTint = Color(0xFF41B6E6)
    val onSurfaceWhite = Color(0xFFFFFFFF)
    val errorTone = Color(0xFF013046)

    /**
     * primaryTone is a second name for lightPrimary, so both always hold the same color.
     */
    val primaryTone =  this.lightPrimary
    val outlineTone = Color(0xFF41B6E6)
    /**
     * copy keeps the color channels of onPrimaryWhite and sets alpha to 0.5, giving a
     * half-transparent version; outline reads it.
     */
    val outlineVariant =
        onPrimaryWhite.copy(alpha = 0.5f)

    private val accentBlue = Color(0xFF21A1D6)
    private val paleBlue = Color(0xFFF1F9FE)
    private val lightSlate = Color(0xFFE0E9ED)
    private val slate = Color(0xFF466174)
    private val orange = Color(0xFFFFAA4D)
    private val lightGray = Color(0xFFDEDFE0)
    private val white = Color(0xFFFFFFFF)
    private val darkGray = Color(0xFF3E3E3E)
    private val offWhite = Color(0xFFF4F5F5)



    /* Light scheme */
    override val primary: Color = primaryTone
    /**
     * Each override reads a tone declared above it, so the tone is already initialized when the
     * override is set.
     */
    override val onPrimary: Color = onPrimaryWhite
    override val secondary: Color = surfaceTint
    override val error:Color = errorTone
    override val outline:Color = outlineVariant
    override val background:Color = outlineTone

}
