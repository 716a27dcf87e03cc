package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.AppTheme
import app.theme.AppThemeKey
import app.theme2.LocalValueFactory
import app.theme3.ColorScheme

/**
 * The defaults re-provide the current values, so leaving both out keeps the surrounding theme
 * unchanged.
 */
@Composable
fun ThemedContainer(theme: AppTheme = AppThemeKey.local.current, colors: ColorScheme = LocalValueFactory.current, content: @Composable () -> Unit) {
    // Both locals are provided before the content is built, so anything inside reads the given
    // theme and colors.
    CompositionLocalProvider(AppThemeKey.local provides theme, LocalValueFactory provides colors) {
        ThemedContainerContent(colors, content)()
    }
}
