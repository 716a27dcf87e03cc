/*
 * Exposes, as one object, the default typography paired with the ColorPalette4 singleton as its
 * colour scheme.
 */
package app.ui.widgets

import app.theme3.ColorScheme
import app.theme3.ColorPalette4
import app.typography.DefaultTypography

object ExpressivePaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography()

    override val colors: ColorScheme =
        ColorPalette4.INSTANCE
}
