package app.ui.widgets

import androidx.compose.runtime.Composable

/** Content is drawn before the optional name of the theme bundle. */
@Composable
fun PreviewContent(
    content: @Composable () -> Unit,
    showName: Boolean,
    themeBundle: ThemeSource
) {
    content()
    if (showName) {
        // A null name becomes an empty string before "PreviewBundle" is cut out of it.
        val s = themeBundle::class.simpleName
        DisplayText((s ?: "").replace("PreviewBundle", ""))
    }
}
