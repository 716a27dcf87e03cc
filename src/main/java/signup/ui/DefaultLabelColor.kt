/*
 * Returns the theme's backgroundDefault as a Color. It reads a composition local, so it must run
 * during composition.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

object DefaultLabelColor : (@Composable () -> Color) {

    @Composable
    override fun invoke(): Color {
        val theme = LocalValueFactoryHolder.localValueFactory.current
        return (theme as ColorScheme).backgroundDefault.asColor()
    }
}
