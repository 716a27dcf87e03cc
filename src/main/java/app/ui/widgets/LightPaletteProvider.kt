package app.ui.widgets

import app.theme3.ColorPalette
import app.theme3.LightColorScheme
import app.typography.DefaultTypography

/**
 * Singleton ThemeSource pairing the light color scheme with default typography.
 */
object LightPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography(0)

    override val colors: ColorPalette =
        LightColorScheme
}
