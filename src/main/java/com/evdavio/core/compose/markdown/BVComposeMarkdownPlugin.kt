package com.evdavio.core.compose.markdown

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import core.MarkdownTheme
import nodes.CodeBlock
import nodes.Heading
import nodes.Link
import render.AbstractPlugin
import render.SpansFactory

class BVComposeMarkdownPlugin(
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
    val typography: MarkdownTypography
) : AbstractPlugin() {
    override fun configureTheme(builder: MarkdownTheme.Builder) {
        // Plugins configure the theme after MarkdownText sets a one-dp heading break, so this zero
        // overrides that default.
        builder.headingBreakHeight = 0
    }

    override fun configureSpansFactory(builder: SpansFactory.Builder) {
        builder.setFactory(CodeBlock::class.java, TextStyleSpanProvider(this, typography.codeBlock))
        builder.setFactory(Link::class.java, TextStyleSpanProvider(this, typography.link))
        // Headings get a style per level; code blocks and links each use one fixed style.
        builder.setFactory(Heading::class.java, HeadingSpanProvider(this))
    }

    companion object
}
