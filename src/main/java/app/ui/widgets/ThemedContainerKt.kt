/*
 * Installs a theme and color scheme for a subtree and renders it through ThemedContainerContent.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.AppTheme
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

@Composable
fun ThemedContainer(theme: AppTheme = AppThemeKey.current, colors: ColorScheme = LocalValueFactoryHolder.localValueFactory.current, content: @Composable () -> Unit) {
    // The defaults re-provide the current values, so omitting both arguments changes only the
    // Material colors and content locals.
    CompositionLocalProvider(AppThemeKey provides theme, LocalValueFactoryHolder.localValueFactory provides colors) {
        ThemedContainerContent(colors, content)()
    }
}
