package app.ui.widgets

import app.theme3.ColorPalette
import app.theme3.ContrastColorScheme
import app.typography.DefaultTypography

/**
 * Singleton ThemeSource pairing the contrast color scheme with default typography.
 */
object ContrastPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography(0)

    override val colors: ColorPalette =
        ContrastColorScheme
}
