package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppThemeKey
import app.theme.ThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.ValueFactory
import app.ui.widgets.ThemedContainer

/**
 * Each argument defaults to the local it is provided back into, so an omitted argument keeps the
 * enclosing value.
 */
@Composable
fun MarkdownProvider(
    typography: MarkdownStyle = ShapesLocal.current,
    shapes: MarkdownTheme = ColorsLocal.current,
    colors: MarkdownColors = TypographyLocal.current,
    palette: MarkdownShapes = ListStyleLocal.current,
    valueFactory: ValueFactory = LocalValueFactoryHolder.localValueFactory.current,
    themeKey: ThemeKey = AppThemeKey.current,
    content: @Composable () -> Unit
) {
    ThemedContainer(themeKey, valueFactory) {
        CompositionLocalProvider(
            ShapesLocal provides typography,
            ColorsLocal provides shapes,
            TypographyLocal provides colors,
            ListStyleLocal provides palette
        ) { content() }
    }
}

/**
 * These are static locals, so providing a new value recomposes the whole subtree. The default
 * object applies when no provider sits above.
 */
val ListStyleLocal = staticCompositionLocalOf<MarkdownShapes> { DefaultMarkdownShapes }
val ShapesLocal = staticCompositionLocalOf<MarkdownStyle> { DefaultMarkdownStyle }
val ColorsLocal = staticCompositionLocalOf<MarkdownTheme> { DefaultMarkdownTheme }
