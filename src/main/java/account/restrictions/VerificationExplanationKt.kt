/*
 * Renders a collapsible explanation of account verification in Jetpack Compose.
 * VerificationExplanation holds the expanded flag and passes it, with a toggling callback, into
 * VerificationExplanationContent. That composable draws a title row with a chevron and, once
 * expanded, up to four centred paragraphs. The last paragraph is built as an AnnotatedString in
 * which a placeholder token is replaced by an underlined, brand-coloured link, and a click on it
 * calls onContactUsClicked. All text comes from a VerificationExplanationTranslations value, and
 * blank strings are left out.
 */
package account.restrictions

import app.theme3.asColor
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import links.LinkText
import app.textfield.BodyText
import app.textfield.TitleText
import typography.LocalTypography
import app.ui.widgets.ChevronToggle

/**
 * English fallback strings. linkPlaceholder matches the token inside explanation4 exactly, so the
 * content can split explanation4 around it and put the link text in its place.
 */
val defaultTranslations = VerificationExplanationTranslations(
    title = "Verifying your account",
    explanation1 = "This is where you can supply us with all the information we need to verify your account. We request this information for two reasons:",
    explanation2 = "To guarantee your account security which is of paramount importance to us.",
    explanation3 = "To meet our licensing requirements as set out by the gambling authorities.",
    explanation4 = "If you have any problems uploading your details we can help you via the %{link1} page.",
    link = "Contact us",
    linkPlaceholder = "%{link1}",
)

@Composable
fun VerificationExplanation(
    translations: VerificationExplanationTranslations,
    onContactUsClicked: () -> Unit,
    modifier: Modifier,
    onButtonClicked: (() -> Unit)?
) {
    // Expansion state is remembered in this composition and starts collapsed. Each toggle flips
    // it, and the caller's onButtonClicked runs only when the state goes from collapsed to
    // expanded, never on collapse.
    var expanded by remember { mutableStateOf(false) }
    // Size animation is on only when onButtonClicked is null. Passing a callback turns
    // animateContentSize off.
    VerificationExplanationContent(
        translations = translations,
        onContactUsClicked = onContactUsClicked,
        onButtonClicked = {
            expanded = !expanded
            if (expanded) onButtonClicked?.invoke()
        },
        expanded = expanded,
        showAnimation = onButtonClicked == null,
        modifier = modifier
    )
}

@Composable
fun VerificationExplanationContent(
    translations: VerificationExplanationTranslations,
    onContactUsClicked: () -> Unit,
    onButtonClicked: () -> Unit,
    expanded: Boolean,
    showAnimation: Boolean,
    modifier: Modifier
) {
    // The result of this call is not applied to the layout.
    Modifier.fillMaxWidth()
    // The caller's modifier comes first, then the optional size animation, then 10 dp of padding
    // inside it. Children are spaced 16 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.then(
            (if (showAnimation) Modifier.animateContentSize() else Modifier).padding(10.dp)
        )
    ) {
        // The chevron sits inside this row. With a blank title no toggle is drawn, and the body
        // keeps whatever expanded value was passed in.
        if (translations.title.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TitleText(
                    text = translations.title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.Companion.testTag("VerificationExplanation_title")
                )
                ChevronToggle(
                    expanded,
                    onButtonClicked,
                    Modifier.Companion.testTag("VerificationExplanation_button")
                )
            }
        }
        // Each of the first three paragraphs is drawn only if it is non-blank, and each has its
        // own test tag.
        if (expanded) {
            if (translations.explanation1.isNotBlank()) {
                BodyText(
                    text = translations.explanation1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.Companion.testTag("VerificationExplanation_explanation_1")
                )
            }
            if (translations.explanation2.isNotBlank()) {
                BodyText(
                    text = translations.explanation2,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.Companion.testTag("VerificationExplanation_explanation_2")
                )
            }
            if (translations.explanation3.isNotBlank()) {
                BodyText(
                    text = translations.explanation3,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.Companion.testTag("VerificationExplanation_explanation_3")
                )
            }
            val builder = AnnotatedString.Builder()
            val text = translations.explanation4
            if (text.isNotBlank()) {
                val link = translations.link
                // The text is split at the first occurrence of the placeholder. With the defaults,
                // before is "If you have any problems uploading your details we can help you via
                // the ", the link is "Contact us" and after is " page.".
                val before = text.substringBefore(translations.linkPlaceholder)
                val after = text.substringAfter(translations.linkPlaceholder)
                builder.append(before)
                // Tags the link span with "link" and stores the link text as its value. The pop
                // after the styled append closes this annotation, while withStyle pushes and pops
                // its own style.
                builder.pushStringAnnotation(tag = "link", annotation = link)
                builder.withStyle(SpanStyle(color = LocalValueFactoryHolder.localValueFactory.current.brandPrimary.asColor(), textDecoration = TextDecoration.Underline)) {
                    builder.append(link)
                }
                builder.pop()
                builder.append(after)
            }
            val appendedText = builder.toAnnotatedString()
            // When explanation4 is blank nothing was appended, so the builder yields empty text
            // and LinkText is skipped.
            if (appendedText.isNotBlank()) {
                LinkText(
                    appendedText,
                    Modifier.Companion.testTag("VerificationExplanation_explanation_4"),
                    LocalTypography.current.bodyLarge.copy(
                        color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor(),
                        textAlign = TextAlign.Center
                    ),
                    false,
                    0,
                    0,
                    null
                ) {
                    // Any value LinkText passes to this lambda is not read, so every click
                    // reported here calls onContactUsClicked.
                    onContactUsClicked()
                }
            }
        }
    }
}
