/*
 * Composable that shows a markdown string in an Android TextView. It builds one Markwon from the
 * core, strikethrough, Glide image and local styling plugins. It then hands that Markwon and the
 * text to a remembered update object, which AndroidView calls with its TextView.
 */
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
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import app.theme.AppTheme
import app.theme.AppThemeKey

/**
 * The default colors cast the current local value to ColorScheme, which throws if another type is
 * provided.
 */
@Composable
fun MarkdownText(markdownText: String,
                 modifier: Modifier = Modifier,
                 markdownStyle: AppTheme = AppThemeKey.current,
                 textColor: Color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).bodyText.asColor(),
                 linkColor: Color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme).brandPrimary.asColor()) {

    // Composition locals are read here because the calculation block of remember cannot make
    // composable calls.
    val context = LocalContext.current
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // It is remembered without keys, so a later change of style, colors, context, density or font
    // resolver keeps the first Markwon.
    val markdown: Markwon = remember {
        val typography = MarkdownTypography(markdownStyle, textColor, linkColor)
        // The builder gives the theme its dp defaults (rounded to pixels) before the plugins
        // configure it, so a plugin can overwrite them, as the heading break height is.
        Markwon.builderNoCore(context)
            .bufferType(TextView.BufferType.SPANNABLE)
            .usePlugin(CorePlugin.create())
            .usePlugin(StrikethroughPlugin())
            .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
            .usePlugin(BVComposeMarkdownPlugin(density, fontFamilyResolver, typography))
            .build()
    }

    // Keyed on the Markwon and the text, so a new text gives a new update object.
    val update = remember(markdown, markdownText) {
        WalletListLambda(2, markdown, markdownText)
    }

    AndroidView(factory = TextViewFactory, modifier = modifier, update = { update(it) })
}
