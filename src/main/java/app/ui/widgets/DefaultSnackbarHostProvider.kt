package app.ui.widgets

import app.theme3.ColorPalette3
import app.theme3.ColorScheme
import app.typography.Typography

/**
 * Fixed source that always returns ColorPalette3 and the same Typography(0) instance.
 */
object DefaultSnackbarHostProvider : ThemeSource {

    val defaultValue = Typography(0)

    val defaultHost = ColorPalette3

    override fun getColors(): ColorScheme {
        return defaultHost
    }

    override fun getTypography(): Typography {
        return defaultValue
    }
}
