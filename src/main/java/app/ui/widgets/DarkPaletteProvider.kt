package app.ui.widgets

import app.theme3.ColorPalette
import app.theme3.DarkColorScheme
import app.typography.DefaultTypography

/**
 * Singleton ThemeSource pairing the dark color scheme with default typography.
 */
object DarkPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography(0)

    override val colors: ColorPalette =
        DarkColorScheme
}
