/*
 * Input filter that rejects any typed or pasted chunk that contains a combining mark, a surrogate
 * half or an "other symbol" character.
 */
package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * 防止markCharacter输入
 */
class MarkCharacterFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (i in start..(end - 1)) {
            val type = Character.getType(source[i])
            if (type == Character.NON_SPACING_MARK.toInt()
                    || type == Character.SURROGATE.toInt()
                    || type == Character.OTHER_SYMBOL.toInt()) {
                // An empty result drops the whole inserted range, not just the offending
                // character.
                return ""
            }
        }
        // Null tells the editor to keep the inserted text as typed.
        return null
    }
}
