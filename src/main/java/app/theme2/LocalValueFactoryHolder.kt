package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme3.ColorScheme
import shimmer.LocalFactory

object LocalValueFactoryHolder {
    /**
     * A static local recomposes the whole provided subtree when its value changes; with no
     * provider, reads get the LocalFactory default.
     */
    val localValueFactory: ProvidableCompositionLocal<ColorScheme> =
        staticCompositionLocalOf(LocalFactory(3))
}
