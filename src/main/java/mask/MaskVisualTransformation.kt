package mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw input laid over [mask]: each letter of the mask takes the next input character,
 * every other mask character is shown as it is once input reaches past it.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // transformed offset of each original offset
        val toTransformed = IntArray(text.length + 1)
        var used = 0
        for (m in mask) {
            if (used >= text.length) break
            if (m.isLetter()) {
                toTransformed[used] = out.length
                out.append(text[used])
                used++
            } else {
                out.append(m)
            }
        }
        for (i in used until text.length) {
            toTransformed[i] = out.length
            out.append(text[i])
        }
        toTransformed[text.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = toTransformed[offset.coerceIn(0, text.length)]
            override fun transformedToOriginal(offset: Int): Int {
                val index = toTransformed.indexOfFirst { it >= offset }
                return if (index < 0) text.length else index
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
