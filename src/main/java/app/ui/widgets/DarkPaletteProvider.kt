/*
 * Exposes, as one object, the default typography paired with the ColorPalette3 singleton as its
 * colours.
 */
package app.ui.widgets

import app.theme3.ColorScheme
import app.theme3.ColorPalette3
import app.typography.DefaultTypography

object DarkPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography()

    override val colors: ColorScheme =
        ColorPalette3.INSTANCE
}
