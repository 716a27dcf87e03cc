package app.ui.widgets

import androidx.compose.runtime.Composable

object ThemePreviewHost {
    /** Draws a preview's content in the bundle's typography and colours; PreviewContent always names the bundle. */
    @Composable
    fun showThemedPreview(previewAppThemeBundle: ThemeSource, z: Boolean, content: @Composable () -> Unit) {
        ThemedContainer(previewAppThemeBundle.typography, previewAppThemeBundle.colors) {
            // PreviewContent always receives true for showName, whatever z was.
            PreviewContent(content, true, previewAppThemeBundle)
        }
    }
}
