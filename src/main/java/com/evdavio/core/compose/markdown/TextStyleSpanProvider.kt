package com.evdavio.core.compose.markdown

import androidx.compose.ui.text.TextStyle
import render.RenderConfiguration
import render.SpanFactory
import sheets.FilterSheet

class TextStyleSpanProvider(
    private val plugin: BVComposeMarkdownPlugin,
    private val textStyle: TextStyle
) : SpanFactory {
    override fun getSpans(configuration: RenderConfiguration, props: FilterSheet): Any {
        // A new span pair is made on every call, so no span instance is shared between ranges.
        return arrayOf<Any>(TextStyleSpan(textStyle, plugin.fontFamilyResolver, plugin.density),
            FixedLineHeightSpan(with(plugin.density) { textStyle.paragraphStyle.lineHeight.roundToPx() }))
    }
}
