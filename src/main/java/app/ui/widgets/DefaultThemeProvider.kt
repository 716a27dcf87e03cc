package app.ui.widgets

import colors.AppColors
import colors.DefaultColors
import typography.AppTypography

/**
 * Fallback ThemeSource whose getters return the same fixed instances on every call.
 */
object DefaultThemeProvider : ThemeSource {
  @JvmField
  val defaultTypography = AppTypography(0)

  @JvmField
  val defaultColors: AppColors = DefaultColors

  override fun getColors(): AppColors = defaultColors

  override fun getTypography(): AppTypography = defaultTypography
}
