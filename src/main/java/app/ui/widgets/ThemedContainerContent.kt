/*
 * Runs content inside a MaterialTheme whose background colors come from the scheme, then through
 * ThemedButtonContent.
 */
package app.ui.widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.PortalColors
import app.theme3.ColorScheme
import app.theme3.asColor

class ThemedContainerContent(val theme: ColorScheme,
                             val content: @Composable () -> Unit)
{
    @Composable
    operator fun invoke() {
        val typography = PortalColors.typography
        val colors = MaterialTheme.colors
        // Only background and onBackground are replaced; every other Material color is copied from
        // the enclosing theme.
        val themedColors =
            colors.copy(background = theme.surfacePrimary.asColor(), onBackground = theme.contentPrimary.asColor())
        MaterialTheme(colors = themedColors,
            typography = typography) {
            ThemedButtonContent(theme, content)()
        }
    }
}
