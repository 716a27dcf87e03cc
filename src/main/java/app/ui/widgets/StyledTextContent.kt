/*
 * Turns an HTML string into styled Text. The string is parsed into an AnnotatedString, optionally
 * recoloured span by span, and passed on with the other text arguments, whose nulls are replaced
 * by defaults.
 */
package app.ui.widgets

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Shows [text] as HTML (links, <br>, bold...). Links take [linkStyle] and open through the
 * LocalUriHandler around the call; a span whose colour is a key of [colorMap] takes the mapped colour.
 */
@Composable
fun StyledTextContent(
    modifier: Modifier,
    text: String,
    linkStyle: SpanStyle?,
    colorMap: Map<Color, Color>?,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
) {
    // The parsed string is kept across recompositions and rebuilt only when text, linkStyle or
    // colorMap changes; the other arguments restyle it without parsing again.
    val annotated = remember(text, linkStyle, colorMap) {
        // A null linkStyle passes no link styles, which leaves links to fromHtml's own defaults.
        val parsed = AnnotatedString.fromHtml(text, linkStyles = linkStyle?.let { TextLinkStyles(style = it) })
        // With no mapping the parsed string is used as it is, and no copy is built.
        if (colorMap.isNullOrEmpty()) parsed else buildAnnotatedString {
            append(parsed)
            // Each span whose colour is a key gets a colour-only span over the same range, added
            // after it so its colour wins. For example, a red span over 0..5 with red mapped to
            // blue draws those five characters blue. Spans with unmapped colours stay as they are.
            parsed.spanStyles.forEach { range ->
                colorMap[range.item.color]?.let { addStyle(SpanStyle(color = it), range.start, range.end) }
            }
        }
    }
    // Null inlineContent, onTextLayout and style fall back to no inline content, a no-op callback
    // and the ambient LocalTextStyle.
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent ?: emptyMap(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
