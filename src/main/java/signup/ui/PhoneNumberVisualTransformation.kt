/*
 * Formats phone input as the user types, using libphonenumber's as-you-type formatter for the
 * given region. Non-separator characters are fed into the formatter one by one, while the cursor
 * position is tracked so that the formatter can remember where it lies. Two offset tables are then
 * built from the formatted result, and PhoneOffsetMapping uses them to move the cursor between raw
 * and formatted text.
 */
package signup.ui

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberVisualTransformation(isoCode: String) : VisualTransformation {

    /**
     * Reused across filter calls and cleared at the start of each one, so each result depends only
     * on the current text.
     */
    private val formatter: AsYouTypeFormatter =
        PhoneNumberUtil.getInstance().getAsYouTypeFormatter(isoCode)

    override fun filter(text: AnnotatedString): TransformedText {
        // Index of the character just before the selection end; the digit held when the scan
        // reaches it is fed with inputDigitAndRememberPosition.
        var rememberPosition = Selection.getSelectionEnd(text) - 1

        formatter.clear()
        // A zero char means no digit is being held yet.
        var lastNonSeparator: Char = 0.toChar()
        var hasCursor = false
        var transformed: String? = null

        // Separators are skipped, and each digit is fed one step late, when the next digit
        // appears. This lets the cursor flag set at rememberPosition apply to the digit held at
        // that point.
        text.text.forEachIndexed { index, char ->
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastNonSeparator.code != 0) {
                    transformed = if (hasCursor) {
                        formatter.inputDigitAndRememberPosition(lastNonSeparator)
                    } else {
                        formatter.inputDigit(lastNonSeparator)
                    }
                    hasCursor = false
                }
                lastNonSeparator = char
            }
            if (index == rememberPosition) {
                hasCursor = true
            }
        }
        // Feeds the last held digit; if the text has no non-separators, transformed stays null and
        // the output is empty.
        if (lastNonSeparator.code != 0) {
            transformed = if (hasCursor) {
                formatter.inputDigitAndRememberPosition(lastNonSeparator)
            } else {
                formatter.inputDigit(lastNonSeparator)
            }
        }
        var maskOffset = 0

        val originalToTransformed = arrayListOf<Int>()
        val transformedToOriginal = arrayListOf<Int>()
        // For formatted text "55 12", originalToTransformed becomes [0,1,3,4] (the position of
        // each digit) and transformedToOriginal becomes [0,1,1,2,3] (the index minus the
        // separators seen so far).
        transformed?.forEachIndexed { index, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) maskOffset++
            else originalToTransformed.add(index)
            transformedToOriginal.add(index - maskOffset)
        }
        // Adds an end-of-text entry, so "55 12" yields [0,1,3,4,5] and [0,1,1,2,3,4]; with empty
        // text both tables are [0].
        originalToTransformed.add(originalToTransformed.maxOrNull()?.let { it + 1 } ?: 0)
        transformedToOriginal.add(transformedToOriginal.maxOrNull()?.let { it + 1 } ?: 0)

        val t = Transformation(
            formatted = transformed,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal,
        )

        return TransformedText(
            text = AnnotatedString(transformed.orEmpty()), offsetMapping = PhoneOffsetMapping(t),
        )
    }

    private class PhoneOffsetMapping(
        private val transformed: Transformation,
    ) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            // Offsets past the table are clamped to its last entry, the end-of-text position.
            val index = offset.coerceAtMost(transformed.transformedToOriginal.lastIndex)
            return transformed.transformedToOriginal[index]
        }

        override fun originalToTransformed(offset: Int): Int {
            val index = offset.coerceAtMost(transformed.originalToTransformed.lastIndex)
            return transformed.originalToTransformed[index]
        }
    }

    data class Transformation(
        val formatted: String?,
        val originalToTransformed: ArrayList<Int>,
        val transformedToOriginal: ArrayList<Int>,
    )
}
