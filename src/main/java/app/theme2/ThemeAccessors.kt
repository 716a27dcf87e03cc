package app.theme2

import androidx.compose.runtime.Composable
import app.theme3.ColorScheme
import app.theme.AppTheme
import app.theme.AppThemeKey

/**
 * Reads the current theme values from their composition locals.
 */
object ThemeAccessors {

    /**
     * Must run inside composition, because it reads composition locals.
     */
    @Composable
    fun currentTokens(): ColorScheme =
        LocalValueFactoryHolder.localValueFactory.current as ColorScheme

    @Composable
    fun currentAppTheme(): AppTheme =
        AppThemeKey.current

}
