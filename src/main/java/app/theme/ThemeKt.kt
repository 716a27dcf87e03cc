/*
 * Wraps Compose content so it reads LightColorScheme through LocalColorScheme. After composition
 * it also turns off light status-bar appearance on the hosting Activity's window.
 */
package app.theme

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Readers outside ThemeContent get DarkColorScheme, the default here.
 */
val LocalColorScheme = staticCompositionLocalOf<ColorScheme> { DarkColorScheme }

@Composable
fun ThemeContent(
    content: @Composable () -> Unit
) {

    val view = LocalView.current
    // The window step is skipped in edit mode; otherwise the cast below throws if the view's
    // context is not an Activity.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }

    CompositionLocalProvider(
        LocalColorScheme provides LightColorScheme
    ) {
        content()
    }

}
