/*
 * A singleton ThemeSource that pairs the shared ColorPalette instance with one DefaultTypography,
 * created when the object first initializes.
 */
package app.ui.widgets

import app.theme.AppTheme
import app.theme3.ColorPalette
import app.theme3.ColorScheme
import app.typography.DefaultTypography

/**
 * Default [ThemeSource] backed by [ColorPalette].
 */
object DefaultThemeSource : ThemeSource {
    override val colors: ColorScheme = ColorPalette.INSTANCE
    override val typography: AppTheme = DefaultTypography()
}
