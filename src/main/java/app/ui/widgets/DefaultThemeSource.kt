package app.ui.widgets

import app.ui.palette.AppColors
import app.ui.palette.ColorPalette
import app.ui.typography.AppTypography

/**
 * Default [ThemeSource] backed by [ColorPalette].
 */
object DefaultThemeSource : ThemeSource {
    /**
     * Single shared instance, so every caller gets the same palette and typography objects.
     */
    override val colors: AppColors = ColorPalette
    override val typography: AppTypography = AppTypography(0)
}
