package app.theme

import androidx.compose.material.Typography
import ui.fonts.AppFonts

/** Material's text styles in the app's font, for the MaterialTheme that ThemedContainer opens. */
object PortalColors {
    val typography = Typography(defaultFontFamily = AppFonts.fontFamily)
}
