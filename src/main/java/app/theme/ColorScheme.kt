package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The six colour slots that [LightColorScheme] and [DarkColorScheme] fill and [LocalColorScheme] hands out.
 */
interface ColorScheme {
    val primary: Color
    val onPrimary: Color
    val secondary: Color
    val error: Color
    val outline: Color
    val background: Color

    /** Text drawn on the scheme's background: the primary tone (dark in the light scheme, pale in the dark one). */
    val textColor: Color get() = primary
}
