package app.ui.widgets

import app.theme.AppTheme as Typography
import app.theme3.ColorScheme

/**
 * Supplies a colour scheme and typography, where Typography is the imported AppTheme alias.
 */
interface ThemeSource {
    val colors: ColorScheme
    val typography: Typography
}
