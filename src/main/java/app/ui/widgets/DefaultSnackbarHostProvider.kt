/*
 * Supplies a fixed ThemeSource whose colors come from ColorPalette3.INSTANCE and whose typography
 * is one DefaultTypography built when the object loads.
 */
package app.ui.widgets

import app.theme3.ColorPalette3
import app.theme3.ColorScheme
import app.typography.DefaultTypography

object DefaultSnackbarHostProvider : ThemeSource {

    val defaultValue = DefaultTypography()

    val defaultHost = ColorPalette3.INSTANCE

    override val colors: ColorScheme
        get() = defaultHost

    override val typography: DefaultTypography
        get() = defaultValue
}
