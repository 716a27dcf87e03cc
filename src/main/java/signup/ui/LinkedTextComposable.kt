/*
 * Builds a composable that shows a label in labelColor and then a paragraph in contentColor. The
 * paragraph is scanned left to right, each step jumping to the nearest remaining placeholder,
 * copying the plain text before it and emitting the link's title in its place.
 */
package signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.textfield.Text
import androidx.compose.material.Text as MaterialText

// Shows the label, then the full text with every link placeholder replaced by its underlined, clickable title.
internal fun LinkedTextComposable(
    label: String,
    colors: SignUpCheckboxGroupColors,
    fullText: String,
    links: List<SignUpCheckboxGroupLink>,
    onLinkClick: (SignUpCheckboxGroupLink) -> Unit,
): @Composable () -> Unit = {
    Text(
        text = label,
        color = colors.labelColor(),
    )
    val text = buildAnnotatedString {
        // Scan position in fullText; everything before it has already been appended.
        var index = 0
        while (index < fullText.length) {
            // Each link's next occurrence at or after index, paired with its placeholder; links
            // not found again are dropped.
            val matches = links
                .map { link ->
                    val start = fullText.indexOf(string = link.placeholder, startIndex = index)
                    link.placeholder to start
                }.filter { (_, start) ->
                    start != -1
                }
            // The placeholder that occurs first from the current position
            val first = matches.minByOrNull { (_, start) ->
                start
            }
            // No placeholder remains, so the rest of the text is appended unchanged and the scan
            // ends; an empty fullText never enters the loop.
            if (first == null) {
                val trailing = fullText.substring(startIndex = index)
                append(trailing)
                break
            }
            val (placeholder, start) = first
            val prefix = fullText.substring(startIndex = index, endIndex = start)
            append(prefix)
            // With duplicate placeholders, find returns the first such link, so only its title is
            // shown; without a title the raw placeholder text is kept.
            val link = links.find { it.placeholder == placeholder }
            val replacement = link?.title ?: placeholder
            // String annotation tagged with the placeholder and holding the replacement; the pop
            // below closes it after the underlined link span.
            pushStringAnnotation(tag = placeholder, annotation = replacement)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                withLink(
                    LinkAnnotation.Clickable(
                        tag = first.first,
                        linkInteractionListener = LinkClickHandler(links, first, onLinkClick),
                    )
                ) {
                    append(replacement)
                }
            }
            pop()
            // Resume just past the placeholder: in "Accept {t} now", "{t}" starts at 7 with length
            // 3, so scanning continues at 10.
            index = placeholder.length + start
        }
    }
    MaterialText(
        text = text,
        color = colors.contentColor(),
    )
}
