package app.composables

import androidx.compose.ui.graphics.Color

/** The safer-gambling portal's colours, as its cards read them (Theme.colorScheme). */
object Theme {
    val colorScheme = PortalColorScheme()
}

class PortalColorScheme(
    val placeholderColor: Color = Color(0xFFE1E5EA),
    val cardColor: Color = Color(0xFFFFFFFF),
    val iconTint: Color = Color(0xFF1A2B3C),
    val linkColor: Color = Color(0xFF0B63C5),
)
