/*
 * Metric affecting span that writes a Compose text style onto a TextPaint, the same way for
 * measuring and for drawing. It sets the typeface from the font resolver, the decoration, letter
 * spacing, size and color.
 */
package com.evdavio.core.compose.markdown

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density

class TextStyleSpan(
    val textStyle: TextStyle,
    val fontFamilyResolver: FontFamily.Resolver,
    val density: Density
) : MetricAffectingSpan() {

    fun applyTextStyle(paint: TextPaint) {
        paint.isAntiAlias = true

        // Only span attributes are used here; the span providers add the line height as a separate
        // span.
        val linkSpanStyle = textStyle.toSpanStyle()

        val fontFamily = linkSpanStyle.fontFamily
        val fontWeight = linkSpanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = linkSpanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = linkSpanStyle.fontSynthesis ?: FontSynthesis.All

        // A resolved value that is not a Typeface becomes null, which leaves the paint on its
        // default typeface.
        paint.typeface =
            fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                .value as? Typeface
        paint.isUnderlineText = linkSpanStyle.textDecoration == TextDecoration.Underline
        paint.isStrikeThruText = linkSpanStyle.textDecoration == TextDecoration.LineThrough

        // Paint takes letter spacing in ems, so the pixel spacing is divided by the font size; for
        // example, 1.6sp over 16sp gives 0.1.
        paint.letterSpacing = with(density) {
            linkSpanStyle.letterSpacing.toPx() / linkSpanStyle.fontSize.toPx()
        }

        paint.textSize = with(density) { linkSpanStyle.fontSize.toPx() }

        paint.color = textStyle.color.toArgb()
    }

    /**
     * A null paint is ignored.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            applyTextStyle(it)
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTextStyle(textPaint)
    }
}
