/*
 * Converts cursor offsets between the raw text and the text shown after a fixed prefix.
 */
package app.textfield

import androidx.compose.ui.text.input.OffsetMapping

internal class PrefixOffsetMapping(
    prefix: String
) : OffsetMapping {

    private val prefixLength = prefix.length

    override fun originalToTransformed(offset: Int) = offset + prefixLength

    /**
     * Offsets inside the prefix clamp to 0; with a 3-char prefix, offset 2 gives 0.
     */
    override fun transformedToOriginal(offset: Int) = (offset - prefixLength).coerceAtLeast(0)
}
