package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme3.ColorScheme
import app.theme3.DefaultColorScheme

object LocalValueFactoryHolder {
    /**
     * A static local recomposes the whole provided subtree when its value changes; with no
     * provider, reads get the default palette.
     */
    val localValueFactory: ProvidableCompositionLocal<ColorScheme> =
        staticCompositionLocalOf { DefaultColorScheme.INSTANCE }
}
