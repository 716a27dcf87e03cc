package com.evdavio.core.compose.markdown

import app.theme3.asColor
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.viewinterop.AndroidView
import app.compose2.WalletListLambda
import com.bumptech.glide.Glide
import core.CorePlugin
import core.MarkdownTheme
import defaults.DefaultImplementation
import destinations.DestinationProcessor
import drawables.DefaultDrawableLoader
import extensions.ExtensionPlugin
import imageload.ProgressHelper
import images.ImagesPlugin
import modules.ModuleFactory
import app.theme2.LocalValueFactoryHolder
import parser.Parser
import render.DefaultLinkResolver
import render.MarkdownRenderer
import render.MarkdownRendererImpl
import render.MarkdownVisitor
import render.Plugin
import render.PluginRegistry
import render.RenderConfiguration
import render.SpansFactory
import app.theme3.ColorScheme
import app.theme.AppTheme
import app.theme.AppThemeKey
import visitors.VisitorFactory
import java.util.Collections

@Composable
fun MarkdownText(markdownText: String,
                 modifier: Modifier = Modifier,
                 markdownStyle: AppTheme = AppThemeKey.current,
                 textColor: Color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).bodyText.asColor(),
                 linkColor: Color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).brandPrimary.asColor()) {

    val context = LocalContext.current
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // remember has no keys, so the renderer keeps the style, colours, density and context read on
    // first composition.
    val markdown: MarkdownRenderer = remember {
        val typography = MarkdownTypography(markdownStyle, textColor, linkColor)
        val plugins = ArrayList<Plugin>(3)
        val bufferType = TextView.BufferType.SPANNABLE
        plugins.add(CorePlugin())
        plugins.add(ExtensionPlugin())
        plugins.add(ImagesPlugin(ProgressHelper(Glide.with(context))))
        plugins.add(BVComposeMarkdownPlugin(density, fontFamilyResolver, typography))
        if (plugins.isEmpty()) {
            throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
        }
        val registry = PluginRegistry(plugins)
        // Every plugin is configured through the registry before orderedPlugins is read, because
        // that order drives all later configure calls.
        for (plugin in plugins) {
            registry.configure(plugin)
        }
        val orderedPlugins = registry.orderedPlugins
        val parserBuilder = Parser.Builder()

        // Theme dimensions are given in dp and rounded to pixels.
        val screenDensity = context.resources.displayMetrics.density
        val themeBuilder = MarkdownTheme.Builder()
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.625, 1dp gives 3 px
        // and 24dp gives 63 px.
        themeBuilder.codeBlockMargin = (8 * screenDensity + 0.5f).toInt()
        themeBuilder.blockMargin = (24 * screenDensity + 0.5f).toInt()
        val fourDp = (4 * screenDensity + 0.5f).toInt()
        themeBuilder.blockQuoteWidth = fourDp
        val oneDp = (1 * screenDensity + 0.5f).toInt()
        themeBuilder.bulletListItemStrokeWidth = oneDp
        themeBuilder.headingBreakHeight = oneDp
        themeBuilder.thematicBreakHeight = fourDp

        val configurationBuilder = RenderConfiguration.Builder()
        val visitorBuilder = MarkdownVisitor.Builder()
        val spansFactoryBuilder = SpansFactory.Builder()
        // Plugins run in registry order after the defaults above, so a plugin can overwrite them,
        // as the heading break height is.
        for (plugin in orderedPlugins) {
            plugin.configureTheme(themeBuilder)
            plugin.configureConfiguration(configurationBuilder)
            plugin.configureVisitor(visitorBuilder)
            plugin.configureSpansFactory(spansFactoryBuilder)
        }
        val theme = MarkdownTheme(themeBuilder)
        // The factory map is made read-only only after all plugins have registered their
        // factories.
        val spansFactory = SpansFactory(Collections.unmodifiableMap(spansFactoryBuilder.factories))
        configurationBuilder.theme = theme
        configurationBuilder.spansFactory = spansFactory
        // Defaults are filled in only where no plugin supplied a value.
        if (configurationBuilder.asyncDrawableLoader == null) {
            configurationBuilder.asyncDrawableLoader = DefaultDrawableLoader()
        }
        if (configurationBuilder.syntaxHighlight == null) {
            configurationBuilder.syntaxHighlight = DefaultImplementation(12)
        }
        if (configurationBuilder.linkResolver == null) {
            configurationBuilder.linkResolver = DefaultLinkResolver()
        }
        if (configurationBuilder.imageDestinationProcessor == null) {
            configurationBuilder.imageDestinationProcessor = DestinationProcessor.NoOp()
        }
        if (configurationBuilder.imageSizeResolver == null) {
            configurationBuilder.imageSizeResolver = ModuleFactory(6)
        }
        val configuration = RenderConfiguration(configurationBuilder)
        val visitorFactory = VisitorFactory(visitorBuilder, configuration)
        MarkdownRendererImpl(bufferType, Parser(parserBuilder), visitorFactory,
            Collections.unmodifiableList(orderedPlugins))
    }

    // Keyed on renderer and text, so the update object changes only when one of them does.
    val update = remember(markdown, markdownText) {
        WalletListLambda(2, markdown, markdownText)
    }

    AndroidView(factory = TextViewFactory, modifier = modifier, update = update)
}
