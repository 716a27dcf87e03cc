/*
 * Returns the theme's outcomeSelectedBackground as a Color, read from the composition local; the
 * dropdown uses it for the highlighted row.
 */
package signup.ui

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

object SelectedLabelColor : (@Composable () -> Color) {

    @Composable
    override fun invoke(): Color {
        val theme = LocalValueFactoryHolder.localValueFactory.current
        return (theme as ColorScheme).outcomeSelectedBackground.asColor()
    }
}
