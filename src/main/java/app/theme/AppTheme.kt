package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.typography.DefaultTypography

/**
 * The text styles of the app's Compose theme, one per role, as RafTypography overrides them.
 */
interface AppTheme {
    fun title(): TextStyle
    fun headline(): TextStyle
    fun subtitle(): TextStyle
    fun body(): TextStyle
    fun label(): TextStyle
    fun caption(): TextStyle
    fun overline(): TextStyle
    fun button(): TextStyle
    fun large(): TextStyle
    fun small(): TextStyle
    fun tiny(): TextStyle

    /** Markdown roles (MarkdownTypography copies them); a theme that names none of them gives its prose styles. */
    fun heading(): TextStyle = subtitle()
    fun quote(): TextStyle = body()
    fun codeBlock(): TextStyle = body()
    fun list(): TextStyle = body()
    fun inlineCode(): TextStyle = body()
    fun link(): TextStyle = body()
}

/** The typography the kit's widgets read; with no provider above, the default one. */
val AppThemeKey: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { DefaultTypography() }
