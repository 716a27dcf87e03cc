package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

/** The theme's composition locals: the colour palette and the light/dark setting (light where nothing provides one). */
object ThemeLocals {
    val localValueFactory: ProvidableCompositionLocal<ColorScheme> = LocalValueFactoryHolder.localValueFactory

    val localThemeSettings: ProvidableCompositionLocal<ThemeSettings> = staticCompositionLocalOf { ThemeSettings(false) }
}
