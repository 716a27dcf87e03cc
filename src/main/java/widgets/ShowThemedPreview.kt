package widgets

import androidx.compose.runtime.Composable
import app.ui.widgets.ThemeSource
import app.ui.widgets.ThemedContainer

/**
 * Draws a preview's content in the given theme's colours. showName only marks whether the preview names
 * its theme; nothing here draws a name.
 */
@Composable
fun showThemedPreview(theme: ThemeSource, showName: Boolean, content: @Composable () -> Unit) =
    ThemedContainer(colors = theme.colors, content = content)
