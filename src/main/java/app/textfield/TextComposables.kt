/*
 * Every public widget here hands its arguments to the private ThemedText, which passes them by
 * name to Material's Text together with the TextStyle of one role read from AppThemeKey.current,
 * and swaps a null onTextLayout for a lambda that does nothing. Because the style is read during
 * composition, a provider of AppThemeKey above the call changes every widget below it, and with
 * none the DefaultTypography sizes apply. Six public names (Text, BodyText, AnnotatedText,
 * StyledText, PlainText, AppText) share the body role, so swapping one for another changes nothing
 * on screen. The renderString forms, renderStyledText and renderSubtitleText only forward to Text,
 * TitleText and SecondaryText.
 */
package app.textfield

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppThemeKey
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/*
 * The kit's text widgets: one text in one role of the theme's typography (AppThemeKey). A colour
 * left Unspecified falls back to the surrounding content colour, except for SecondaryText, which
 * takes the scheme's secondary text colour.
 */

@Composable
private fun ThemedText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
    overflow: TextOverflow,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout ?: {},
    style = style,
)

/**
 * Body role with every option at its default: clipping, unbounded lines, at least one line and no
 * layout callback; with no provider above, that is 14 sp normal with a line height of 14 x 1.2 =
 * 16.8 sp.
 */
@Composable
fun Text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Body role, the one TextFieldContent and the dropdown's menu items draw with.
 */
@Composable
fun BodyText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Takes a plain String, not an annotated one, so the text is drawn without spans, in the body
 * role.
 */
@Composable
fun AnnotatedText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Body role as well; no styling is added beyond the theme's.
 */
@Composable
fun StyledText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Body role again, with the same defaults as Text.
 */
@Composable
fun PlainText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Large role; with the default typography that is 16 sp normal with a line height of 19.2 sp.
 */
@Composable
fun PrimaryText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.large(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Small role; the default colour is read from the local value factory's placeholderText at each
 * call and turned into a Color by asColor, so passing any colour, Color.Unspecified included,
 * replaces it.
 */
@Composable
fun SecondaryText(
    text: String, modifier: Modifier = Modifier,
    color: Color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor(), textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.small(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Title role, 24 sp bold with a line height of 28.8 sp by default; renderStyledText draws through
 * here.
 */
@Composable
fun TitleText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.title(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Headline role, 16 sp bold by default, the same size as PrimaryText but bold.
 */
@Composable
fun HeadlineText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.headline(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Uses the subtitle role rather than headline, so by default it is 14 sp bold, smaller than
 * HeadlineText.
 */
@Composable
fun HeaderText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.subtitle(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Label role, 12 sp bold by default; PlaceholderText and DecoratedLabelText in FieldTexts delegate
 * here.
 */
@Composable
fun LabelText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.label(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/**
 * Button role, 14 sp bold by default: the body size, but bold.
 */
@Composable
fun ButtonText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.button(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/** The kit's plain body text under the name most screens call it by. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = ThemedText(text, modifier, AppThemeKey.current.body(), color, textAlign, textDecoration, overflow, maxLines, minLines, onTextLayout)

/*
 * renderString: the body role again, in the three forms its callers write: a text as receiver, a text argument,
 * and through AnnotatedText (the kit's annotated text reached as an object).
 */
@Composable
@JvmName("renderReceiverString")
fun String.renderString(modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    Text(this, modifier, color, textAlign)

/**
 * Same call as the receiver form, with the text passed as the first argument; both forms stop at
 * textAlign and leave the other options at their defaults.
 */
@Composable
fun renderString(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
    Text(text, modifier, color, textAlign)

/**
 * The object shares its name with the AnnotatedText function above; a call written
 * AnnotatedText(...) reaches the function, while AnnotatedText.renderString(...) reaches this
 * object.
 */
object AnnotatedText {
    // Draws exactly what the top-level renderString draws.
    @Composable
    fun renderString(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) =
        Text(text, modifier, color, textAlign)
}

/** A badge's count (the bottom bar's item counter), in the theme's tiny role. */
@Composable
fun CounterText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
) = ThemedText(text, modifier, AppThemeKey.current.tiny(), color, textAlign, null, TextOverflow.Clip, Int.MAX_VALUE, 1, null)

/** A header's title line (the code competition's logo overlay), in the theme's title role. */
@Composable
fun renderStyledText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    TitleText(text, modifier, color)

/** A header's subtitle line, in the theme's small role with the secondary text colour. */
@Composable
fun renderSubtitleText(text: String, modifier: Modifier = Modifier) =
    SecondaryText(text, modifier)
