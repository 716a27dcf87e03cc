/*
 * Span factory that picks a typography style by heading level and returns a text style span for
 * it, plus a fixed line height span.
 */
package com.evdavio.core.compose.markdown

import androidx.compose.ui.text.TextStyle
import io.noties.markwon.core.CoreProps
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class HeadingSpanProvider(
    private val plugin: BVComposeMarkdownPlugin
) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // require throws when the render props carry no heading level.
        val level: Int = CoreProps.HEADING_LEVEL.require(props)
        // Levels 4 to 6 use the body style.
        val textStyle: TextStyle = when (level) {
            1 -> plugin.typography.headline
            2 -> plugin.typography.heading
            3 -> plugin.typography.subtitle
            else -> plugin.typography.body
        }

        // The line height must be in sp to convert to pixels.
        return arrayOf<Any>(TextStyleSpan(textStyle, plugin.fontFamilyResolver, plugin.density),
            FixedLineHeightSpan(with(plugin.density) { textStyle.lineHeight.roundToPx() }))
    }
}
