/*
 * Defines a ColorScheme singleton from fixed Color values. Private base colors feed public dark*
 * aliases, and the six overrides read those aliases.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object DarkColorScheme : ColorScheme {

    private val LightBlue90 = Color(0xFFE9EDEF)

    private val Blue40 = Color(0xFF1D252D)
    private val CyanGreen80 = Color(0xFF41B6E6)
    private val White = Color(0xFFFFFFFF)

    /**
     * These aliases are public, so code can read them directly as well as through the ColorScheme
     * overrides below.
     */
    val darkPrimary = Blue40
    val darkSecondary = CyanGreen80
    val darkError = Color(0xFFD1EFFA)

    val darkSurface = LightBlue90
    val darkOutline = Color(0xFF1381B6)
    val darkBackground = Color(0xFF154965)

    private val accentBlue = Color(0xFF21A1D6)
    private val paleBlue = Color(0xFFF1F9FE)
    private val lightSlate = Color(0xFFE0E9ED)
    private val slate = Color(0xFF466174)
    private val orange = Color(0xFFFFAA4D)
    private val lightGray = Color(0xFFDEDFE0)
    private val white = Color(0xFFFFFFFF)
    private val darkGray = Color(0xFF3E3E3E)
    private val offWhite = Color(0xFFF4F5F5)

    /* Dark scheme */
    override val primary: Color =  darkSurface
    /**
     * Override names do not match alias names one to one: primary takes darkSurface, onPrimary
     * darkPrimary, outline darkBackground and background darkOutline. Changing an alias changes
     * whichever override reads it.
     */
    override val onPrimary: Color = darkPrimary
    override val secondary: Color = darkSecondary
    override val error: Color = darkError
    override val outline: Color = darkBackground
    override val background: Color = darkOutline
}
