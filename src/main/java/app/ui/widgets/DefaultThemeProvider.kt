/*
 * Theme source built on single shared instances: the typography is created once with the object,
 * and both getters return the same fields on every read.
 */
package app.ui.widgets

import app.theme3.ColorScheme as AppColors
import app.theme3.DefaultColorScheme
import app.typography.DefaultTypography as AppTypography

object DefaultThemeProvider : ThemeSource {
  @JvmField
  val defaultTypography = AppTypography()

  @JvmField
  val defaultColors: AppColors = DefaultColorScheme.INSTANCE

  override val colors: AppColors get() = defaultColors

  override val typography: AppTypography get() = defaultTypography
}
