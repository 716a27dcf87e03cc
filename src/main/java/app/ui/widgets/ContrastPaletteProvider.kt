/*
 * Exposes, as one object, the default typography paired with the ThemePalette singleton as its
 * colour scheme.
 */
package app.ui.widgets

import app.theme3.ColorScheme
import app.theme3.ThemePalette
import app.typography.DefaultTypography

object ContrastPaletteProvider : ThemeSource {

    override val typography: DefaultTypography =
        DefaultTypography()

    override val colors: ColorScheme =
        ThemePalette.INSTANCE
}
