/*
 * Exposes, as one object, the default typography paired with the ColorPalette2 singleton as its
 * colour scheme.
 */
package app.ui.widgets

import app.theme3.ColorScheme
import app.theme3.ColorPalette2
import app.typography.DefaultTypography

object LightPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography()

    override val colors: ColorScheme =
        ColorPalette2.INSTANCE
}
