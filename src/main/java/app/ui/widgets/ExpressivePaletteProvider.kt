package app.ui.widgets

import app.theme3.ColorPalette
import app.theme3.ExpressiveColorScheme
import app.typography.DefaultTypography

/**
 * Singleton ThemeSource pairing the expressive color scheme with default typography.
 */
object ExpressivePaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography(0)

    override val colors: ColorPalette =
        ExpressiveColorScheme
}
