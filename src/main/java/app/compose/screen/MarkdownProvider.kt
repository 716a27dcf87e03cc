/*
 * Wraps content in the themed container and then installs the palette, spacing, colors and shapes
 * locals for everything inside it. Each parameter defaults to the value currently in scope, so
 * callers override only what they pass. The locals' fallbacks apply when no provider sits above.
 */
package app.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTheme
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import app.ui.widgets.ThemedContainer

@Composable
fun MarkdownProvider(
    palette: BrushPalette = PaletteLocal.current,
    spacing: SpacingProvider = SpacingLocal.current,
    colors: MarkdownColors = ColorsLocal.current,
    shapes: MarkdownShapes = ShapesLocal.current,
    valueFactory: ColorScheme = LocalValueFactoryHolder.localValueFactory.current,
    themeKey: AppTheme = AppThemeKey.current,
    content: @Composable () -> Unit
) {
    ThemedContainer(themeKey, valueFactory) {
        // The locals are static, so changing any provided value recomposes the whole content
        // subtree instead of only the readers.
        CompositionLocalProvider(
            PaletteLocal provides palette,
            SpacingLocal provides spacing,
            ColorsLocal provides colors,
            ShapesLocal provides shapes
        ) { content() }
    }
}

val PaletteLocal = staticCompositionLocalOf<BrushPalette> { StandardCtcCompetitionColors }
val SpacingLocal = staticCompositionLocalOf<SpacingProvider> { SpacingToken }
val ColorsLocal = staticCompositionLocalOf<MarkdownColors> { IconSet }
val ShapesLocal = staticCompositionLocalOf<MarkdownShapes> { ShapeToken }
