/*
 * Span factory that gives each node a text style span for one fixed style and a matching fixed
 * line height span.
 */
package com.evdavio.core.compose.markdown

import androidx.compose.ui.text.TextStyle
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class TextStyleSpanProvider(
    private val plugin: BVComposeMarkdownPlugin,
    private val textStyle: TextStyle
) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // New span objects are made on each call, because one span set on a second range moves
        // instead of repeating.
        return arrayOf<Any>(TextStyleSpan(textStyle, plugin.fontFamilyResolver, plugin.density),
            FixedLineHeightSpan(with(plugin.density) { textStyle.lineHeight.roundToPx() }))
    }
}
