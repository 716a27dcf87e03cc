/*
 * Markwon plugin that styles fenced code blocks, links and headings with the given typography,
 * building spans with the caller's density and font resolver.
 */
package com.evdavio.core.compose.markdown

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.Link

class BVComposeMarkdownPlugin(
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
    val typography: MarkdownTypography
) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.headingBreakHeight(0)
    }

    /**
     * The builder adds this plugin after CorePlugin, so this setup runs later and setFactory
     * replaces core's factory for each of the three node types instead of adding to it; these
     * nodes then carry only the spans built here.
     */
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(FencedCodeBlock::class.java, TextStyleSpanProvider(this, typography.codeBlock))
        builder.setFactory(Link::class.java, TextStyleSpanProvider(this, typography.link))
        builder.setFactory(Heading::class.java, HeadingSpanProvider(this))
    }

    companion object
}
