/*
 * Renders styled text whose link clicks go to a caller-supplied callback. LinkText fills in
 * theme-based defaults and wraps its openUri lambda in a UriHandler object. StyledText then
 * provides that handler as LocalUriHandler around StyledTextContent. Every other argument passes
 * through both layers unchanged.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme2.LocalValueFactoryHolder
import app.theme.AppThemeKey as LocalTextStyles

/**
 * Has no defaults, so callers must pass every styling argument. Its only added work is scoping the
 * supplied uriHandler to the StyledTextContent subtree.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier,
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
    onTextLayout: ((result: TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    uriHandler: UriHandler,
) {
    // The provided handler is visible only inside this block. Any LocalUriHandler.current read
    // within StyledTextContent gets uriHandler, while composables outside still see whatever
    // handler was provided higher up.
    CompositionLocalProvider(
        LocalUriHandler provides uriHandler,
    ) {
        StyledTextContent(
            modifier = modifier,
            text = text,
            linkStyle = linkStyle,
            colorMap = colorMap,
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
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}

/**
 * The defaults read composition locals (the theme factory and LocalTextStyles) at call time, so
 * they follow the current theme. For example, an omitted linkStyle becomes brand-coloured
 * underlined text. Passing null explicitly for linkStyle, colorMap, inlineContent, onTextLayout or
 * style replaces the default, and that null reaches StyledTextContent as it is.
 */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    linkStyle: SpanStyle? = SpanStyle(
        color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(),
        textDecoration = TextDecoration.Underline,
    ),
    colorMap: Map<Color, Color>? = emptyMap(),
    color: Color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent>? = emptyMap(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    style: TextStyle? = LocalTextStyles.current.body(),
    openUri: (uri: String) -> Unit,
) {
    // This is a straight pass-through. The only argument built here is uriHandler, so any new
    // styling parameter must be added to LinkText, StyledText and StyledTextContent alike.
    StyledText(
        text = text,
        modifier = modifier,
        linkStyle = linkStyle,
        colorMap = colorMap,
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
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
        // Link clicks are handed to openUri instead of the platform handler.
        uriHandler = object : UriHandler {
            // A new handler object is created on each recomposition of LinkText, so it always
            // calls the openUri lambda from the latest composition.
            override fun openUri(uri: String) {
                // The uri string is forwarded unchanged, and whatever happens when it is opened is
                // left entirely to the caller's lambda.
                openUri.invoke(uri)
            }
        },
    )
}
