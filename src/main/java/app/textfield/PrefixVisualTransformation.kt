/*
 * Shows a fixed prefix before the typed text without changing the stored value, and pairs the
 * joined string with PrefixOffsetMapping so cursor positions stay aligned.
 */
package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PrefixVisualTransformation(private val prefix: String) : VisualTransformation {

    override fun filter(text: AnnotatedString) = TransformedText(
        text = AnnotatedString("${prefix}${text}"),
        offsetMapping = PrefixOffsetMapping(prefix),
    )
}
